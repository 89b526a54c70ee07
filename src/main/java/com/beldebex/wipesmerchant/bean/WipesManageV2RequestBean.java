/*
 * Carries three string ids (a humidity attribute id, a temperature attribute id and a plain id)
 * with getters and setters. Each value starts null and is stored exactly as set, without
 * validation.
 */
package com.beldebex.wipesmerchant.bean;

public class WipesManageV2RequestBean {
    private String humidityAttrId;
    private String id;
    private String temperatureAttrId;

    public String getHumidityAttrId() {
        return humidityAttrId;
    }

    public void setHumidityAttrId(String humidityAttrId) {
        this.humidityAttrId = humidityAttrId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTemperatureAttrId() {
        return temperatureAttrId;
    }

    public void setTemperatureAttrId(String temperatureAttrId) {
        this.temperatureAttrId = temperatureAttrId;
    }
}
