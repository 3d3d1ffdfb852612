package com.daimajia.swipe.util;

/** Stand-in for com.daimajia.swipe.util.Attributes of the AndroidSwipeLayout library (not served here). */
public class Attributes {
    public enum Mode { Single, Multiple }
}
