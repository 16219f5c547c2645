/*
 * Extends AppGlideModule without overriding anything, so Glide's default configuration applies
 * unchanged.
 */
package com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers;

import com.bumptech.glide.module.AppGlideModule;

public class ModuleStudio extends AppGlideModule {


}
