/*
 * Public mutable fields, read directly by SecretCodesCustomAdapter every time it binds a row.
 */
package com.un.verizin.lock.codesall.devicem;

/**
 * One row of the codes list: a code and what it does.
 */
public class SecretCodesModel {

    public String code, description;

    public SecretCodesModel(String code, String description) {
        this.code = code;
        this.description = description;
    }
}
