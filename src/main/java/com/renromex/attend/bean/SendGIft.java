/*
 * Holds one gift-and-cash record as plain values: a flat set of String properties plus a list of
 * nested cash entries, each kept in an inner class. Every accessor just stores or returns its
 * field, with no parsing, validation or derived value, so callers must convert and check values
 * themselves. The only non-String property is cashList, whose elements are CashListEntity
 * instances bound to an enclosing SendGIft.
 */
package com.renromex.attend.bean;

import java.util.List;

public class SendGIft extends  Entity{

    /**
     * The counts and amounts here are kept as text exactly as set; a caller that needs a number
     * must parse them and handle null or non-numeric input, since nothing here does.
     */
    private String total;
    private String obtainCount;
    private String cashTotal;
    /**
     * Despite its name, personList holds one String value, not a collection.
     */
    private String personList;

    /**
     * The setter does not copy the list and the getter returns the same object, so changes made
     * through either side show up in this bean; it stays null until setCashList is called.
     */
    private List<CashListEntity> cashList;
    /**
     * signStatus and signStatusName are set separately, so nothing keeps the name in step with the
     * status value.
     */
    private String signStatus;
    private String canCash;
    private String profitId;
    private String profitTypeName;
    private String unit;
    private String obtain;
    private String cashChange;
    private String title;
    private String pics;
    private String rangeName;
    private String obtainRange;
    private String times;
    private String validDate;
    private String cash;
    private String profitType;
    private String canCount;
    private String brief;
    private String signStatusName;

    public void setTotal(String total) {
        this.total = total;
    }

    public void setObtainCount(String obtainCount) {
        this.obtainCount = obtainCount;
    }

    public void setCashTotal(String cashTotal) {
        this.cashTotal = cashTotal;
    }

    public void setPersonList(String personList) {
        this.personList = personList;
    }

    public void setCashList(List<CashListEntity> cashList) {
        this.cashList = cashList;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public void setCanCash(String canCash) {
        this.canCash = canCash;
    }

    public void setProfitId(String profitId) {
        this.profitId = profitId;
    }

    public void setProfitTypeName(String profitTypeName) {
        this.profitTypeName = profitTypeName;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setObtain(String obtain) {
        this.obtain = obtain;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public void setRangeName(String rangeName) {
        this.rangeName = rangeName;
    }

    public void setObtainRange(String obtainRange) {
        this.obtainRange = obtainRange;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setProfitType(String profitType) {
        this.profitType = profitType;
    }

    public void setCashChange(String cashChange) {
        this.cashChange = cashChange;
    }

    public void setCanCount(String canCount) {
        this.canCount = canCount;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setSignStatusName(String signStatusName) {
        this.signStatusName = signStatusName;
    }

    public String getTotal() {
        return total;
    }

    public String getObtainCount() {
        return obtainCount;
    }

    public String getCashTotal() {
        return cashTotal;
    }

    public String getPersonList() {
        return personList;
    }

    public List<CashListEntity> getCashList() {
        return cashList;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public String getCanCash() {
        return canCash;
    }

    public String getProfitId() {
        return profitId;
    }

    public String getProfitTypeName() {
        return profitTypeName;
    }

    public String getUnit() {
        return unit;
    }

    public String getObtain() {
        return obtain;
    }

    public String getTitle() {
        return title;
    }

    public String getPics() {
        return pics;
    }

    public String getRangeName() {
        return rangeName;
    }

    public String getObtainRange() {
        return obtainRange;
    }

    public String getTimes() {
        return times;
    }

    public String getValidDate() {
        return validDate;
    }

    public String getCash() {
        return cash;
    }

    public String getProfitType() {
        return profitType;
    }

    public String getCashChange() {
        return cashChange;
    }

    public String getCanCount() {
        return canCount;
    }

    public String getBrief() {
        return brief;
    }

    public String getSignStatusName() {
        return signStatusName;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing SendGIft: outside code must
     * create it as gift.new CashListEntity(), and a plain new CashListEntity() works only where an
     * enclosing instance is in scope. Like the outer class it only stores and returns Strings, and
     * every field is null until set.
     */
    public class CashListEntity {
        /**
         * Each cash entry keeps its count, unit and time as separate Strings; nothing here ties
         * cashUnit to the outer unit field or sums cashCount into cashTotal.
         */
        private String cashCount;
        private String cashId;
        private String cashUnit;
        private String cashTime;
        private String businessId;
        private String businessStatus;

        public void setCashCount(String cashCount) {
            this.cashCount = cashCount;
        }

        public void setCashId(String cashId) {
            this.cashId = cashId;
        }

        public void setCashUnit(String cashUnit) {
            this.cashUnit = cashUnit;
        }

        public void setCashTime(String cashTime) {
            this.cashTime = cashTime;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public void setBusinessStatus(String businessStatus) {
            this.businessStatus = businessStatus;
        }

        public String getCashCount() {
            return cashCount;
        }

        public String getCashId() {
            return cashId;
        }

        public String getCashUnit() {
            return cashUnit;
        }

        public String getCashTime() {
            return cashTime;
        }

        public String getBusinessId() {
            return businessId;
        }

        public String getBusinessStatus() {
            return businessStatus;
        }
    }
}
