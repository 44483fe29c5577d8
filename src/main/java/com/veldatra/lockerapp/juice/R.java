package com.veldatra.lockerapp.juice;

public final class R {
}
