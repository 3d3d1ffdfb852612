/*
 * Sealed wrapper for the state of a request. Every instance carries optional data and an optional
 * message, and the three permitted subclasses fill them differently. Success stores data with no
 * message, and Error stores a message with optional data. Loading stores neither and adds an
 * isLoading flag.
 */
package com.zoho.backstage.myLeads.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract sealed class ApiResource<T> permits ApiResource.Loading, ApiResource.Success, ApiResource.Error {
    public static final int $stable = 8;
    private final T data;
    private final Object message;

    private ApiResource(T t, Object obj) {
        this.data = t;
        this.message = obj;
    }

    // Bits set in the mask replace the matching argument with null
    public ApiResource(Object obj, Object obj2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 nulls the data argument and bit 2 nulls the message. For example, Success passes
        // mask 2, so new Success(x) ends with data x and message null.
        this((i & 1) != 0 ? null : obj, (i & 2) != 0 ? null : obj2, (DefaultConstructorMarker) null);
    }

    public ApiResource(Object obj, Object obj2, DefaultConstructorMarker defaultConstructorMarker) {
        this((T) obj, obj2);
    }

    public final T getData() {
        return this.data;
    }

    public final Object getMessage() {
        return this.message;
    }

    public static final class Loading<T> extends ApiResource<T> {
        public static final int $stable = 8;
        private final boolean isLoading;

        public Loading() {
            // Mask 1 makes the next constructor ignore the false and use true, so new Loading()
            // reports isLoading true.
            this(false, 1, (DefaultConstructorMarker) null);
        }

        public final boolean isLoading() {
            return this.isLoading;
        }

        public Loading(boolean z) {
            super((Object) null, (Object) null, 2, (DefaultConstructorMarker) null);
            this.isLoading = z;
        }

        public Loading(boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? true : z);
        }
    }

    public static final class Success<T> extends ApiResource<T> {
        public static final int $stable = 8;

        public Success(T t) {
            super((Object) t, (Object) null, 2, (DefaultConstructorMarker) null);
        }
    }

    public static final class Error<T> extends ApiResource<T> {
        public static final int $stable = 8;

        public Error(Object obj, T t) {
            // The superclass takes data first and message second, so the arguments are swapped
            // here: Error(msg, t) stores t as data and msg as message.
            super((Object) t, obj, (DefaultConstructorMarker) null);
        }

        public Error(Object obj) {
            this(obj, null);
        }

        public Error(Object obj, Object obj2, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(obj, (T) ((i & 2) != 0 ? null : obj2));
        }
    }
}
