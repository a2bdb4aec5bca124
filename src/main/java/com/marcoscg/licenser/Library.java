/*
 * Holds one library's title, url and license code in public mutable fields, with getters and
 * setters that read and write those same fields.
 */
package com.marcoscg.licenser;

/**
 * Class constructor to implement library objects (title, url and license)
 */

public class Library {

    public String title, url;
    /**
     * Takes any int license code, such as the constants in License; neither the constructor nor
     * setLicense checks the value.
     */
    public int license;

    public Library(String title, String url, int license) {
        this.title = title;
        this.url = url;
        this.license = license;
    }

    public int getLicense() {
        return license;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setLicense(int license) {
        this.license = license;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
