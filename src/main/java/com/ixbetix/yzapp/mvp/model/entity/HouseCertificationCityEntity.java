/*
 * Groups one firstLetter with a list of CityListBean rows. Nothing here checks that each row's
 * sortLetters matches firstLetter or that the list is non-null.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class HouseCertificationCityEntity implements Serializable {
    private String firstLetter;
    private List<CityListBean> cityList;

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityListBean> cityList) {
        this.cityList = cityList;
    }
}
