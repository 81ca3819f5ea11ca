/*
 * Enumerates preference entries, each pairing a key string with a description, exposed through
 * getKey and getDisc.
 */
package vch.lib.core.util.storage;

public enum PreferenceKey {

    LAUNCHER("launcher", "记录是否第一次打开app"),
    USERID("userId", "用户id"),
    TOKEN("token", "登陆token");

    String key;
    String disc;

    PreferenceKey(String key, String disc){
        this.key=key;
        this.disc=disc;
    }

    public String getKey(){
        return this.key;
    }

    public String getDisc(){
        return this.disc;
    }

}
