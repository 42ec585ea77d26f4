/*
 * Star ratings 1 to 5 with their Chinese labels, plus N as a fallback with an empty label.
 */
package com.zalravo.cargo_owner.user.evaluate;

enum EnumRating {
    /**
     *       1-非常差
     *         2-差
     *         3-一般
     *         4-好
     */
    A(1 , "非常差"),
    B(2 , "差"),
    C(3 , "一般"),
    D(4 , "好"),
    E(5 , "非常好"),
    N(0 , "");

    private EnumRating(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public int key;
    public String value;

    /**
     * Maps a numeric score to its rating: 1 to 5 give A to E, and any other value, including 0 and
     * negatives, gives N. For example, key 4 returns D with label 好, and key 7 returns N.
     */
    public static EnumRating getEnumByKey(int key) {
        EnumRating enumByKey = EnumRating.N;
        switch (key) {
            case 1: {
                enumByKey = EnumRating.A;
                break;
            }
            case 2: {
                enumByKey = EnumRating.B;
                break;
            }
            case 3: {
                enumByKey = EnumRating.C;
                break;
            }
            case 4: {
                enumByKey = EnumRating.D;
                break;
            }
            case 5: {
                enumByKey = EnumRating.E;
                break;
            }
            default:
                break;
        }
        return enumByKey;

    }
}
