/*
 * Holds one member address from memberAddress/getMemberAddress: data wraps a DataBean with a name,
 * a phone, the province, city and county parts, an address line and an int id. The wrapper and
 * DataBean both implement Serializable, and every field is a String or int, so default
 * serialization covers them.
 */
package com.garverex.hxsh.bean;

import java.io.Serializable;

/**
 * Answer of memberAddress/getMemberAddress.
 */
public class GetMemberAddressBean extends Base implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * The address parts are separate Strings; showing a full address means joining province,
         * city, county and address, and any of them may be null if the answer omits it.
         */
        private String address;
        private String city;
        private String county;
        /**
         * id reads 0 when absent.
         */
        private int id;
        private String name;
        private String phone;
        private String province;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }
}
