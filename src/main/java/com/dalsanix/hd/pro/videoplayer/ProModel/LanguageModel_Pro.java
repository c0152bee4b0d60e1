/*
 * Pairs a language's text with an int image value. The constructor sets both, and each has its own
 * getter and setter, so an instance can be changed after it is created.
 */
package com.dalsanix.hd.pro.videoplayer.ProModel;

public class LanguageModel_Pro {


    private String LangFlagText;
    private int LangFlagImage;

    public LanguageModel_Pro(String langFlagText, int langFlagImage) {
        LangFlagText = langFlagText;
        LangFlagImage = langFlagImage;
    }

    public int getLangFlagImage() {
        return LangFlagImage;
    }

    public void setLangFlagImage(int langFlagImage) {
        LangFlagImage = langFlagImage;
    }

    public String getLangFlagText() {
        return LangFlagText;
    }

    public void setLangFlagText(String langFlagText) {
        LangFlagText = langFlagText;
    }
}
