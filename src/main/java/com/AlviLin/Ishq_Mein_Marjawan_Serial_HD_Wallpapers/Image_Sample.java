/*
 * Holds one image link, with a no-argument constructor and a getter and setter for bean-style
 * mapping.
 */
package com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers;

public class Image_Sample {

    private String img_link_3D;

    public Image_Sample(){}

    public Image_Sample(String img_link_3D) {
        this.img_link_3D = img_link_3D;
    }

    public String getImg_link_3D() {
        return img_link_3D;
    }

    public void setImg_link_3D(String img_link_3D) {
        this.img_link_3D = img_link_3D;
    }

}
