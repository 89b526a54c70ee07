/*
 * Carries an edit to retail settings: price entries, profit ratio entries, and single humidity and
 * shidu entries. Each nested type pairs an id with one text value. Fields are set through plain
 * setters and read back unchanged, with no checks.
 */
package com.beldebex.wipesmerchant.bean;

import java.util.List;

/**
 * Only the part being edited is set; the others stay null.
 */
public class RequestRetailManageBean {

    /**
     * The price and profit ratio parts are lists, so one request can hold several entries. The
     * humidity and shidu parts are single objects despite their plural-looking names, so only one
     * of each fits.
     */
    private List<AgentWipesPriceDTOSBean> agentWipesPriceDTOS;
    private List<AgentWipesProfitRatioDTOSBean> agentWipesProfitRatioDTOS;
    private AgentWipesHumidityDTOSBean agentWipesHumidityDTOS;
    private AgentWipesShiDuDTOSBean agentWipesShiDuDTOS;

    public List<AgentWipesPriceDTOSBean> getAgentWipesPriceDTOS() {
        return agentWipesPriceDTOS;
    }

    public void setAgentWipesPriceDTOS(List<AgentWipesPriceDTOSBean> agentWipesPriceDTOS) {
        this.agentWipesPriceDTOS = agentWipesPriceDTOS;
    }

    public List<AgentWipesProfitRatioDTOSBean> getAgentWipesProfitRatioDTOS() {
        return agentWipesProfitRatioDTOS;
    }

    public void setAgentWipesProfitRatioDTOS(List<AgentWipesProfitRatioDTOSBean> agentWipesProfitRatioDTOS) {
        this.agentWipesProfitRatioDTOS = agentWipesProfitRatioDTOS;
    }

    public AgentWipesHumidityDTOSBean getAgentWipesHumidityDTOS() {
        return agentWipesHumidityDTOS;
    }

    public void setAgentWipesHumidityDTOS(AgentWipesHumidityDTOSBean agentWipesHumidityDTOS) {
        this.agentWipesHumidityDTOS = agentWipesHumidityDTOS;
    }

    public AgentWipesShiDuDTOSBean getAgentWipesShiDuDTOS() {
        return agentWipesShiDuDTOS;
    }

    public void setAgentWipesShiDuDTOS(AgentWipesShiDuDTOSBean agentWipesShiDuDTOS) {
        this.agentWipesShiDuDTOS = agentWipesShiDuDTOS;
    }

    /**
     * price is text, so a value like "1.50" is sent exactly as typed, with no parsing or range
     * check.
     */
    public static class AgentWipesPriceDTOSBean {

        /**
         * Every nested type keeps its id and its value as strings that stay null unless set.
         */
        private String id;
        private String price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * profitRatio is text too, and nothing here limits it to any range.
     */
    public static class AgentWipesProfitRatioDTOSBean {

        private String id;
        private String profitRatio;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProfitRatio() {
            return profitRatio;
        }

        public void setProfitRatio(String profitRatio) {
            this.profitRatio = profitRatio;
        }
    }

    /**
     * This type and AgentWipesShiDuDTOSBean have the same shape but are separate classes, so one
     * cannot be passed where the other is expected.
     */
    public static class AgentWipesHumidityDTOSBean {

        private String id;
        private String humidity;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHumidity() {
            return humidity;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }
    }

    /**
     * shidu is held as text, like humidity in its sibling type.
     */
    public static class AgentWipesShiDuDTOSBean {

        private String id;
        private String shidu;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShidu() {
            return shidu;
        }

        public void setShidu(String shidu) {
            this.shidu = shidu;
        }
    }
}
