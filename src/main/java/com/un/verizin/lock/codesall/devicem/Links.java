/*
 * Plain holder for four public link strings, with an empty no-argument constructor.
 */
package com.un.verizin.lock.codesall.devicem;

public class Links {
    public Links() {
    }

    public String freeunlock, unlockLink, statusLink, support;
}
