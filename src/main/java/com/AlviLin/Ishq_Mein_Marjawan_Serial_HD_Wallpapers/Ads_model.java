package com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers;

/**
 * Plain data class for Firebase mapping of one child of the "Ads" node: an app's image link, name
 * and package.
 */
public class Ads_model {

    private String img_link;
    private String name;
    private String pacage;

    /**
     * Firebase builds each object with this no-argument constructor, then fills the fields from
     * the node's keys, pacage spelling included.
     */
    public Ads_model(){}

    public String getImg_link() {
        return img_link;
    }

    public String getName() {
        return name;
    }

    public String getPacage() {
        return pacage;
    }

}
