/*
 * Holds one parking card: its carCardId, card type name, a surplusDay count, an int status with
 * its text, and the car numbers bound to the card.
 */
package com.ixbetix.yzapp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ParkingCardEntity implements Serializable {
    private String carCardId;
    private String cardTypeName;
    /**
     * surplusDay is a primitive int, so it reads 0 when absent, the same as a real zero.
     */
    private int surplusDay;
    /**
     * The int status and its text are set independently. Nothing here keeps them consistent, so
     * code that changes one should change both.
     */
    private int onthCardStatus;
    private String onthCardStatusText;
    private List<String> carNumbers;

    public String getCarCardId() {
        return carCardId;
    }

    public void setCarCardId(String carCardId) {
        this.carCardId = carCardId;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public int getSurplusDay() {
        return surplusDay;
    }

    public void setSurplusDay(int surplusDay) {
        this.surplusDay = surplusDay;
    }

    public int getOnthCardStatus() {
        return onthCardStatus;
    }

    public void setOnthCardStatus(int onthCardStatus) {
        this.onthCardStatus = onthCardStatus;
    }

    public String getOnthCardStatusText() {
        return onthCardStatusText;
    }

    public void setOnthCardStatusText(String onthCardStatusText) {
        this.onthCardStatusText = onthCardStatusText;
    }

    public List<String> getCarNumbers() {
        return carNumbers;
    }

    public void setCarNumbers(List<String> carNumbers) {
        this.carNumbers = carNumbers;
    }
}
