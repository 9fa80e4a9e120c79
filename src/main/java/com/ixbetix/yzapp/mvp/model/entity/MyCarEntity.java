/*
 * Pairs an int errorPic, which is 0 until set, with a url String, on top of the status fields from
 * BaseResponse.
 */
package com.ixbetix.yzapp.mvp.model.entity;

public class MyCarEntity extends BaseResponse {

    private int errorPic;
    private String url;

    public int getErrorPic() {
        return errorPic;
    }

    public void setErrorPic(int errorPic) {
        this.errorPic = errorPic;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
