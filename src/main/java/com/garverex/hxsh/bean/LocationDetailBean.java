/*
 * Holds a reverse geocoding answer as nested holders: status sits at the top, and result wraps an
 * AddressComponentBean that carries province, city and district as strings. Reaching the city
 * takes getResult().getAddressComponent().getCity(), and either step can return null when that
 * part was never set.
 */
package com.garverex.hxsh.bean;

/**
 * Answer of the reverse geocoder (at geo_url); status 0 means OK.
 */
public class LocationDetailBean extends Base {

    private ResultBean result;
    /**
     * status is an int that reads 0 when it was never set, so a 0 alone does not show that a
     * status was actually received.
     */
    private int status;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class ResultBean {

        private AddressComponentBean addressComponent;

        public AddressComponentBean getAddressComponent() {
            return addressComponent;
        }

        public void setAddressComponent(AddressComponentBean addressComponent) {
            this.addressComponent = addressComponent;
        }

        public static class AddressComponentBean {

            private String city;
            private String district;
            private String province;

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }
        }
    }
}
