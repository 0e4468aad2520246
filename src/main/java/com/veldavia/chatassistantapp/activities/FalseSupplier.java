/*
 * A stateless singleton: the private constructor leaves INSTANCE as the only object, and invoke
 * returns Boolean.FALSE on every call.
 */
package com.veldavia.chatassistantapp.activities;

import kotlin.jvm.functions.Function0;


/**
 * MainActivity's splash keep-on-screen condition (wrapped by BooleanSupplierAdapter): always false, so the splash
 * never stays on screen.
 */
public final class FalseSupplier implements Function0<Boolean> {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    private FalseSupplier() {
    }

    @Override
    public Boolean invoke() {
        return Boolean.FALSE;
    }
}
