/*
 * Read-only details of an application: company name and credit code, the applicant's name, mobile,
 * sex, age and photo, area names and address, remarks, document fields, an apply status and a
 * refusal reason. It is Serializable, so the whole object can be put into an Intent or Bundle
 * extra and passed between screens; every field is a String except applyStatus.
 */
package com.zalvalio.eyes.bean.vo;

import java.io.Serializable;

public class DlsXq implements Serializable {

    private String companyName;
    private String unifiedSocialCreditCode;
    private String realName;
    private String userMobile;
    private String areaNames;
    private String addrAddr;
    private String remarks;
    private String businessLicense;
    private String medicalDevices;
    /**
     * An Integer, not an int, so a missing status reads as null rather than 0.
     */
    private Integer applyStatus;
    private String reasonRefusal;
    private String userSex;
    private String userAge;
    private String userPhoto;

    public String getCompanyName() {
        return companyName;
    }

    public String getUnifiedSocialCreditCode() {
        return unifiedSocialCreditCode;
    }

    public String getRealName() {
        return realName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getAreaNames() {
        return areaNames;
    }

    public String getAddrAddr() {
        return addrAddr;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getMedicalDevices() {
        return medicalDevices;
    }

    public Integer getApplyStatus() {
        return applyStatus;
    }

    public String getReasonRefusal() {
        return reasonRefusal;
    }

    public String getUserSex() {
        return userSex;
    }

    public String getUserAge() {
        return userAge;
    }

    public String getUserPhoto() {
        return userPhoto;
    }
}
