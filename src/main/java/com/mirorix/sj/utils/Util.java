/*
 * Linear search by equals: it returns false for an empty array, and a null value matches a null
 * element.
 */
package com.mirorix.sj.utils;

import java.util.Arrays;

public class Util {
    public static boolean contain(String[] values, String value) {
        return Arrays.asList(values).contains(value);
    }
}
