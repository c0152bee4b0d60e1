/*
 * Holds one int image value, exposed through a plain getter and setter.
 */
package com.dalsanix.hd.pro.videoplayer.ProModel;

public class IntroModel_Pro {

    private int IntroImage;


    public int getIntroImage() {
        return IntroImage;
    }

    public void setIntroImage(int introImage) {
        IntroImage = introImage;
    }
}
