/*
 * Holds two lists of HotDTO, history and hot, read and replaced whole through plain accessors;
 * both are null until set.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.util.List;

public class TopicSearchVideoEntity extends BaseResponse {

    private List<HotDTO> history;
    private List<HotDTO> hot;

    public List<HotDTO> getHistory() {
        return history;
    }

    public void setHistory(List<HotDTO> history) {
        this.history = history;
    }

    public List<HotDTO> getHot() {
        return hot;
    }

    public void setHot(List<HotDTO> hot) {
        this.hot = hot;
    }
}
