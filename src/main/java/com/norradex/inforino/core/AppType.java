/*
 * Enumerates the app layouts that an ApplicationStyle can name as its type.
 */
package com.norradex.inforino.core;

public enum AppType
{
    Menu2016, Club2016, Home2017, Home2021, Home2021v2
}
