package com.jess.arms.base;

/**
 * ================================================
 * Base of the app's holder of constant keys ({@code AppCode}).
 * ================================================
 */
public class BaseAppCode {
}
