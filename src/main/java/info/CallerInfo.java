/*
 * Plain holder for the other party's phone and name; the no-argument constructor uses empty
 * strings instead of null.
 */
package info;

/**
 * 通话对方的信息
 */
public class CallerInfo {
    public String phone;
    public String name;

    public CallerInfo() {
        this("", "");
    }

    public CallerInfo(String phone, String name) {
        this.phone = phone;
        this.name = name;
    }
}
