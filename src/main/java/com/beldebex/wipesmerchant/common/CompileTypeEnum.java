package com.beldebex.wipesmerchant.common;

/**
 * Whether an edit screen creates a new entry or changes the one it was given.
 */
public enum CompileTypeEnum {
    // 新建, 修改
    build, change
}
