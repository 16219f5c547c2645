/*
 * Holds the app's C2D_MESSAGE permission name as a string constant for use in code.
 */
package com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers.permission.C2D_MESSAGE";
  }
}
