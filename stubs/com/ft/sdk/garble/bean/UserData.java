// Stand-in for com.ft.sdk.garble.bean.UserData (Guance FT mobile observability SDK, not served): the bound user.
package com.ft.sdk.garble.bean;

public class UserData {
}
