/*
 * Declares no fields or methods, so instances carry only their type.
 */
package com.zalvalio.eyes.bean.vo;

public class JftjVo {
}
