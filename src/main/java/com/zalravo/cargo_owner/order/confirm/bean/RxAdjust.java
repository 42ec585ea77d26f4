package com.zalravo.cargo_owner.order.confirm.bean;

public class RxAdjust {
}
