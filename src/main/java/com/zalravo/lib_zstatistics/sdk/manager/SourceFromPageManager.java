/*
 * Keeps a registry of declared source pages and a stack of active ones whose top is the current
 * source. A page must first be added by createSource, or by startSource, before switchSource will
 * activate it. Switching moves a page to the top without duplicating it. endSource removes the
 * page from both collections, which exposes the previously active source. getActiveSourcePage
 * returns "" when nothing is active.
 */
package com.zalravo.lib_zstatistics.sdk.manager;

import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * <p>Package: com.zalravo.lib_zstatistics.sdk.manager</p>
 * <p>description: 来源页面管理器
 */
public class SourceFromPageManager {

    /**
     * 注册的来源页面（类名），保持注册顺序
     */
    private final Set<String> sourceRegistry = new LinkedHashSet<>();

    /**
     * 当前正在使用的来源页面栈，最后一个为栈顶（当前活动的来源）
     */
    private final Deque<String> activeStack = new ArrayDeque<>();

    /**
     * 创建来源页面声明（不会自动切换，需要显式调用 {@link #switchSource(String)} 或 {@link #startSource(String)}）
     */
    public String createSource(String sourcePage) {
        if (isEmpty(sourcePage)) {
            return "";
        }
        // Adding a page twice keeps its first registration position.
        sourceRegistry.add(sourcePage);
        return sourcePage;
    }

    /**
     * 创建并立即激活来源页面
     */
    public String startSource(String sourcePage) {
        // The input is returned as given, even when createSource rejected it, so startSource(null)
        // returns null.
        createSource(sourcePage);
        switchSource(sourcePage);
        return sourcePage;
    }

    /**
     * 切换到指定来源页面（将其设置为栈顶活动来源）
     * 若 sourcePage 不在注册列表中，则忽略并返回 ""
     */
    public String switchSource(String sourcePage) {
        if (isEmpty(sourcePage)) {
            return "";
        }
        // An unregistered page is logged and leaves the stack unchanged.
        if (!sourceRegistry.contains(sourcePage)) {
            LogUtil.i("开启来源链路,未包含" + sourcePage);
            return "";
        }
        // For example, a stack of [A, B] becomes [B, A] after switching to A, and A is held only
        // once.
        activeStack.remove(sourcePage);
        activeStack.addLast(sourcePage);
        return sourcePage;
    }

    /**
     * 结束指定来源页面，从活动栈中移除，并从注册列表中移除
     */
    public void endSource(String sourcePage) {
        if (isEmpty(sourcePage)) {
            return;
        }
        // Ending the top page makes the page below it active again. A page not on the stack is
        // only unregistered.
        activeStack.remove(sourcePage);
        sourceRegistry.remove(sourcePage);
    }

    /**
     * 获取当前活动的来源页面（即活动栈的栈顶），若无活动来源返回空字符串
     */
    public String getActiveSourcePage() {
        String s = activeStack.peekLast();
        return s == null ? "" : s;
    }

    /**
     * 是否有活动来源
     */
    public boolean isActive() {
        return !activeStack.isEmpty();
    }

    /**
     * 清空所有来源页面
     */
    public void clear() {
        sourceRegistry.clear();
        activeStack.clear();
    }

    private boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
