/*
 * Loads the settings file for the active profile from the app assets and answers lookups by key. A
 * singleton holds one Properties object, so initProperties must run before getValue can return
 * stored values.
 */
package vch.lib.core.util.properties;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import vch.lib.core.app.AppCore;
import vch.lib.core.app.ProfilesType;

public class PropertiesManage {

    Properties properties;

    private PropertiesManage() {
    }

    public static PropertiesManage getInstance() {
        return PropertiesManage.Holder.INSTANCE;
    }


    /**
     * Only the UAT profile reads uat.properties, and any other profile reads prod.properties. On a
     * read error it returns null, while the field keeps the new, possibly partial, Properties.
     */
    public Properties initProperties() {
        properties = new Properties();
        try {
            String properName;
            String active = AppCore.getProfilesActive();
            if (ProfilesType.UAT.getActive().equals(active)) {
                //测试环境
                properName = "uat.properties";
            } else {
                //生产环境
                properName = "prod.properties";
            }
            InputStream inputStream = AppCore.getApplicationContext().getAssets().open(properName);
            properties.load(inputStream);
            inputStream.close();

            return properties;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Before any initProperties call this gives an empty string; afterwards an absent key gives
     * null.
     */
    public String getValue(String key) {
        if (properties != null) {
            return properties.getProperty(key);
        } else {
            return "";
        }
    }


    private static class Holder {
        private static final PropertiesManage INSTANCE = new PropertiesManage();
    }
}
