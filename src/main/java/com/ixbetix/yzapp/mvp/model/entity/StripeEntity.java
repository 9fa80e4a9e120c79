/*
 * Pairs a name with a value. The only constructor requires both, so there is no no-argument
 * constructor, and the setters can replace either value later.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;

public class StripeEntity implements Serializable {
    private String name;
    private String value;

    public StripeEntity(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
