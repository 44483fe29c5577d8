package com.veldatra.lockerapp.juice;

// 属性ID定义
public final class R$attr {
}
