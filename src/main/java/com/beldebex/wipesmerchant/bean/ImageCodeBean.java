/*
 * Groups a captcha key, its text and a Base64 image string as three independent string properties.
 * The class neither encodes nor decodes the image, and each setter stores exactly what is passed,
 * including null.
 */
package com.beldebex.wipesmerchant.bean;

public class ImageCodeBean {

    private String captchaKey;
    private String captchaText;
    private String imageBase64;

    public String getCaptchaKey() {
        return captchaKey;
    }

    public void setCaptchaKey(String captchaKey) {
        this.captchaKey = captchaKey;
    }

    public String getCaptchaText() {
        return captchaText;
    }

    public void setCaptchaText(String captchaText) {
        this.captchaText = captchaText;
    }

    public String getImageBase64() {
        return imageBase64;
    }

    public void setImageBase64(String imageBase64) {
        this.imageBase64 = imageBase64;
    }
}
