/*
 * Request body holding a company's name and unified social credit code, a contact's real name,
 * mobile and SMS code, an area code and address, remarks, and four document fields: the front and
 * back ID card photos, the business licence and medical devices. The first six fields have getters
 * and setters; the last six have setters only, so code here can fill them but not read them back.
 * Nothing is checked or defaulted, and any field left unset stays null.
 */
package com.zalvalio.eyes.bean.dto;

public class DlsDto {

    private String companyName;
    private String unifiedSocialCreditCode;
    private String realName;
    private String userMobile;
    private String smsCode;
    private String areaCode;
    private String addrAddr;
    private String remarks;
    /**
     * The photo and document fields are plain Strings, so each carries text rather than image
     * bytes.
     */
    private String idCardFrontPhoto;
    private String idCardBackPhoto;
    private String businessLicense;
    private String medicalDevices;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getUnifiedSocialCreditCode() {
        return unifiedSocialCreditCode;
    }

    public void setUnifiedSocialCreditCode(String unifiedSocialCreditCode) {
        this.unifiedSocialCreditCode = unifiedSocialCreditCode;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAddrAddr(String addrAddr) {
        this.addrAddr = addrAddr;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setIdCardFrontPhoto(String idCardFrontPhoto) {
        this.idCardFrontPhoto = idCardFrontPhoto;
    }

    public void setIdCardBackPhoto(String idCardBackPhoto) {
        this.idCardBackPhoto = idCardBackPhoto;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setMedicalDevices(String medicalDevices) {
        this.medicalDevices = medicalDevices;
    }
}
