/*
 * Models the full detail of one machine as a tree of Serializable value objects. The outer class
 * holds the device name plus one object per section (device info, configuration, QR code, stock,
 * shop, maintainer and machine) and a lock list. The machine section nests further, from machine
 * items down to per-size SKUs. Callers reach a value by walking getters from the top, and any
 * section left unset is null.
 */
package com.beldebex.wipesmerchant.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every section reference starts null, so a chain such as getMachine().getMachineItems() needs a
 * check at each step; nothing here supplies empty defaults.
 */
public class MachineDetailBean implements Serializable {

    private String deviceName;
    /**
     * Each section field holds one nested object. The getters return the stored instance, so edits
     * to a returned section also change this bean, and calling a setter replaces the whole
     * section.
     */
    private DeviceInfoBean deviceInfo;
    private DeviceConfigBean deviceConfig;
    private DeviceQrcodeBean deviceQrcode;
    private DeviceStockBean deviceStock;
    private ShopBean shop;
    private MaintainerBean maintainer;
    /**
     * The list is kept by reference. Because it is a field of a Serializable class, its
     * NormalMapBean elements must also be serializable for the whole detail to be written out.
     */
    private List<NormalMapBean> lockList;
    /**
     * The root of the SKU tree: MachineBean holds a list of MachineItemsBean, and each of those
     * holds a list of MachineItemSkusBean.
     */
    private MachineBean machine;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public DeviceInfoBean getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfoBean deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public DeviceConfigBean getDeviceConfig() {
        return deviceConfig;
    }

    public void setDeviceConfig(DeviceConfigBean deviceConfig) {
        this.deviceConfig = deviceConfig;
    }

    public DeviceQrcodeBean getDeviceQrcode() {
        return deviceQrcode;
    }

    public void setDeviceQrcode(DeviceQrcodeBean deviceQrcode) {
        this.deviceQrcode = deviceQrcode;
    }

    public DeviceStockBean getDeviceStock() {
        return deviceStock;
    }

    public void setDeviceStock(DeviceStockBean deviceStock) {
        this.deviceStock = deviceStock;
    }

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public MaintainerBean getMaintainer() {
        return maintainer;
    }

    public void setMaintainer(MaintainerBean maintainer) {
        this.maintainer = maintainer;
    }

    public List<NormalMapBean> getLockList() {
        return lockList;
    }

    public void setLockList(List<NormalMapBean> lockList) {
        this.lockList = lockList;
    }

    public MachineBean getMachine() {
        return machine;
    }

    public void setMachine(MachineBean machine) {
        this.machine = machine;
    }

    /**
     * Identity and commercial data for the device: deviceSn, deviceMode, a numeric deviceStatus,
     * deposit, trialTime and location, all plain values with no validation.
     */
    public static class DeviceInfoBean implements Serializable {

        private String deviceSn;
        private String deviceMode;
        /**
         * deviceStatus is an int with no constants or range check in this class; it reads 0 until
         * set, which cannot be told apart from an explicitly stored 0.
         */
        private int deviceStatus;
        /**
         * deposit is a String, so its decimal text is kept exactly; any arithmetic on it needs the
         * caller to parse it first.
         */
        private String deposit;
        private String trialTime;
        /**
         * location is free text, held separately from the latitude and longitude strings in
         * DeviceConfigBean.
         */
        private String location;

        public String getDeviceSn() {
            return deviceSn;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }

        public String getDeviceMode() {
            return deviceMode;
        }

        public void setDeviceMode(String deviceMode) {
            this.deviceMode = deviceMode;
        }

        public int getDeviceStatus() {
            return deviceStatus;
        }

        public void setDeviceStatus(int deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public String getTrialTime() {
            return trialTime;
        }

        public void setTrialTime(String trialTime) {
            this.trialTime = trialTime;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }
    }

    /**
     * Connectivity and placement state: an online flag with onlineTime and offlineTime, faultType,
     * lockType and a pair of coordinates.
     */
    public static class DeviceConfigBean implements Serializable {

        /**
         * A primitive boolean, so an unset value reads as false; isOnline follows the JavaBeans
         * naming for boolean getters.
         */
        private boolean online;
        /**
         * Nothing here ties either time to the online flag; both times can be set or null
         * regardless of its value.
         */
        private String onlineTime;
        private String offlineTime;
        /**
         * faultType and lockType are Strings, not enums, so any text is accepted.
         */
        private String faultType;
        private String lockType;
        /**
         * Latitude and longitude stay as Strings, and turning them into numbers is left to the
         * caller. For example, Double.parseDouble("30.5") gives 30.5, while the same call throws
         * NumberFormatException on non-numeric text and NullPointerException on null.
         */
        private String latitude;
        private String longitude;

        public boolean isOnline() {
            return online;
        }

        public void setOnline(boolean online) {
            this.online = online;
        }

        public String getOnlineTime() {
            return onlineTime;
        }

        public void setOnlineTime(String onlineTime) {
            this.onlineTime = onlineTime;
        }

        public String getOfflineTime() {
            return offlineTime;
        }

        public void setOfflineTime(String offlineTime) {
            this.offlineTime = offlineTime;
        }

        public String getFaultType() {
            return faultType;
        }

        public void setFaultType(String faultType) {
            this.faultType = faultType;
        }

        public String getLockType() {
            return lockType;
        }

        public void setLockType(String lockType) {
            this.lockType = lockType;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }

    /**
     * Wraps the img string for the device's QR code as its only field; the section object can
     * exist while img is still null.
     */
    public static class DeviceQrcodeBean implements Serializable {

        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * Holds only the serviceTime string; no other value is kept in this section.
     */
    public static class DeviceStockBean implements Serializable {

        private String serviceTime;

        public String getServiceTime() {
            return serviceTime;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }
    }

    /**
     * The shop attached to the device: a numeric type plus name, address, username and phone
     * strings.
     */
    public static class ShopBean implements Serializable {

        /**
         * type is a bare int with no constants in this class; an unset value reads 0.
         */
        private int type;
        private String name;
        private String address;
        private String username;
        /**
         * phone is a String, so leading zeros and a plus sign survive unchanged.
         */
        private String phone;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * Contact details for the maintainer, holding only username and phone. It is a separate class
     * from ShopBean even though both carry these two fields, so an instance of one cannot be
     * assigned where the other is expected.
     */
    public static class MaintainerBean implements Serializable {

        private String username;
        private String phone;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * Machine-level data: an id, the humidity and shidu strings, and the list of items, each of
     * which holds its own SKUs.
     */
    public static class MachineBean implements Serializable {

        private String id;
        private String humidity;
        /**
         * humidity and shidu are independent fields; setting one never updates the other.
         */
        private String shidu;
        /**
         * Null until set and returned by reference; each element owns its own SKU list.
         */
        private List<MachineItemsBean> machineItems;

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

        public String getShidu() {
            return shidu;
        }

        public void setShidu(String shidu) {
            this.shidu = shidu;
        }

        public List<MachineItemsBean> getMachineItems() {
            return machineItems;
        }

        public void setMachineItems(List<MachineItemsBean> machineItems) {
            this.machineItems = machineItems;
        }

        /**
         * One item of the machine, holding only its list of SKUs. Reaching a price walks machine,
         * then machineItems, then machineItemSkus, for example
         * getMachine().getMachineItems().get(0).getMachineItemSkus().get(0).getPrice(), and each
         * list must be checked for null or empty along the way.
         */
        public static class MachineItemsBean implements Serializable {

            private List<MachineItemSkusBean> machineItemSkus;

            public List<MachineItemSkusBean> getMachineItemSkus() {
                return machineItemSkus;
            }

            public void setMachineItemSkus(List<MachineItemSkusBean> machineItemSkus) {
                this.machineItemSkus = machineItemSkus;
            }

            /**
             * One SKU: id, size, price and profitRatio, all Strings so each value keeps its exact
             * text.
             */
            public static class MachineItemSkusBean implements Serializable {

                private String id;
                private String size;
                /**
                 * Arithmetic on price and profitRatio needs both parsed first. For example, new
                 * BigDecimal("10.00").multiply(new BigDecimal("0.3")) gives 3.000, whose scale is
                 * the sum 2 + 1.
                 */
                private String price;
                private String profitRatio;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getSize() {
                    return size;
                }

                public void setSize(String size) {
                    this.size = size;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getProfitRatio() {
                    return profitRatio;
                }

                public void setProfitRatio(String profitRatio) {
                    this.profitRatio = profitRatio;
                }
            }
        }
    }

    /**
     * A nested type holding a household flag, a list of SimpleMapBean attributes and a list of
     * SpecListBean entries, each spec carrying its own attribute objects.
     */
    public static class SpecDataBean implements Serializable {

        /**
         * A primitive boolean, false until set.
         */
        private boolean household;
        private List<SimpleMapBean> attrList;
        private List<SpecListBean> specList;

        public boolean isHousehold() {
            return household;
        }

        public void setHousehold(boolean household) {
            this.household = household;
        }

        public List<SimpleMapBean> getAttrList() {
            return attrList;
        }

        public void setAttrList(List<SimpleMapBean> attrList) {
            this.attrList = attrList;
        }

        public List<SpecListBean> getSpecList() {
            return specList;
        }

        public void setSpecList(List<SpecListBean> specList) {
            this.specList = specList;
        }

        /**
         * One spec: id, title, price, agentShare and four AttrBean attributes; each attribute is a
         * separate object that stays null until set.
         */
        public static class SpecListBean implements Serializable {

            private String id;
            private String title;
            private String price;
            /**
             * price and agentShare are Strings, kept exactly as given with no parsing.
             */
            private String agentShare;
            /**
             * bigLength, smallLength, humidity and temperature all share the AttrBean type, so
             * each carries its own id, type, attrKey, showValue and unit rather than a bare
             * number.
             */
            private AttrBean bigLength;
            private AttrBean smallLength;
            private AttrBean humidity;
            private AttrBean temperature;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getAgentShare() {
                return agentShare;
            }

            public void setAgentShare(String agentShare) {
                this.agentShare = agentShare;
            }

            public AttrBean getBigLength() {
                return bigLength;
            }

            public void setBigLength(AttrBean bigLength) {
                this.bigLength = bigLength;
            }

            public AttrBean getSmallLength() {
                return smallLength;
            }

            public void setSmallLength(AttrBean smallLength) {
                this.smallLength = smallLength;
            }

            public AttrBean getHumidity() {
                return humidity;
            }

            public void setHumidity(AttrBean humidity) {
                this.humidity = humidity;
            }

            public AttrBean getTemperature() {
                return temperature;
            }

            public void setTemperature(AttrBean temperature) {
                this.temperature = temperature;
            }

            /**
             * One attribute value. showValue and unit are stored apart and never combined in this
             * class; for example, a caller joining "20" and "cm" with a space would get "20 cm",
             * and either part may be null.
             */
            public static class AttrBean implements Serializable {

                private String id;
                private String type;
                private String attrKey;
                private String showValue;
                private String unit;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getAttrKey() {
                    return attrKey;
                }

                public void setAttrKey(String attrKey) {
                    this.attrKey = attrKey;
                }

                public String getShowValue() {
                    return showValue;
                }

                public void setShowValue(String showValue) {
                    this.showValue = showValue;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }
            }
        }
    }
}
