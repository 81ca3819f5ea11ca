/*
 * Each profile carries the name returned by AppCore.getProfilesActive, "prod" or "uat". PROD is
 * AppCore's default.
 */
package vch.lib.core.app;

/**
 * 运行环境：决定读取哪个 properties 文件（uat.properties / prod.properties）
 */
public enum ProfilesType {

    PROD("prod"),
    UAT("uat");

    private final String active;

    ProfilesType(String active) {
        this.active = active;
    }

    public String getActive() {
        return active;
    }
}
