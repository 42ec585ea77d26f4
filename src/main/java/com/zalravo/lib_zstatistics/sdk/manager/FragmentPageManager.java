/*
 * Tracks fragments hosted in a ViewPager or ViewPager2 and turns page selections into page-view
 * and dwell-time events. registerViewPagerPage marks a pageId as living in a pager. It also keeps,
 * per pager view, a two-way map between adapter positions and pageIds. On the first registration
 * for a pager, it sends an OnVPAPageEvent and attaches one page-change listener by reflection.
 * When the pager later reports a selection, onPageSelected sends an OnVPATimeEvent for the
 * previous position's pageId, then an OnVPAPageEvent for the new one, and stores its start time
 * through SDKCenter. Per-pager state sits in a WeakHashMap keyed by the pager view, so it drops
 * out once the pager is collected.
 */
package com.zalravo.lib_zstatistics.sdk.manager;

import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;
import com.zalravo.lib_zstatistics.sdk.vpa.OnVPAPageEvent;
import com.zalravo.lib_zstatistics.sdk.vpa.OnVPATimeEvent;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <p>Package: com.zalravo.lib_zstatistics.sdk.manager</p>
 * <p>description: 页面监听管理器，负责ViewPager和ViewPager2的页面切换监听
 */
public class FragmentPageManager {

    /**
     * Pagers are matched by exact runtime class name here and in registerViewPagerPageListener, so
     * a subclass of either pager is not recognized.
     */
    private static final String CLASS_VIEW_PAGER = "androidx.viewpager.widget.ViewPager";
    private static final String CLASS_VIEW_PAGER2 = "androidx.viewpager2.widget.ViewPager2";

    // pageId -> 是否位于 ViewPager 中 的映射
    private final Map<String, Boolean> inViewPagerMap = new ConcurrentHashMap<>();

    // ViewPager实例 -> ViewPager状态 的映射
    private final Map<View, ViewPagerState> viewPagerStates = Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * ViewPager状态信息
     */
    private static class ViewPagerState {
        // position -> pageId 的映射
        final Map<String, String> positionToPageId = new HashMap<>();
        // pageId -> position 的映射
        final Map<String, String> pageIdToPosition = new HashMap<>();
        // 当前位置
        int currentPosition = 0;
        // 下一个待分配的位置
        int nextPosition = 0;
        // 是否已注册监听器
        boolean listenerRegistered = false;
    }

    /**
     * 从 Fragment 中查找所属的 ViewPager
     */
    public static View getViewPagerFromFragment(Fragment fragment) {
        // 获取 Fragment 的 View
        View fragmentView = fragment.getView();
        // The fragment has no view before onCreateView or after its view is destroyed, and then no
        // pager can be found.
        if (fragmentView == null) {
            return null;
        }

        // 向上遍历父容器，查找 ViewPager
        ViewParent parent = fragmentView.getParent();
        // The walk stops at the first parent that is not a View, such as the window root, so it
        // never leaves the fragment's view tree.
        while (parent != null) {
            String className = parent.getClass().getName();
            if (CLASS_VIEW_PAGER.equals(className) || CLASS_VIEW_PAGER2.equals(className)) {
                return (View) parent;
            }

            // 如果父类不是 View，则停止查找
            if (!(parent instanceof View)) {
                break;
            }

            parent = parent.getParent();
        }

        return null;
    }

    /**
     * 注册 ViewPager 中的 Fragment
     *
     * @param pageId       页面ID
     * @param viewPager    ViewPager实例（ViewPager或ViewPager2）
     * @param fragment     Fragment实例
     */
    public void registerViewPagerPage(SDKCenter center, String pageId, View viewPager, Fragment fragment) {
        // All three are needed to build the position mapping, so a partial call changes nothing.
        if (pageId == null || viewPager == null || fragment == null) {
            return;
        }

        // Set before any pager state exists, so isInViewPager reports true even if listener
        // registration later fails.
        inViewPagerMap.put(pageId, true);

        // 获取或创建 ViewPager 状态
        ViewPagerState state = viewPagerStates.get(viewPager);
        // Only the first pageId registered for a given pager gets this immediate page event; every
        // later page of that pager is reported only through onPageSelected.
        if (state == null) {
            state = new ViewPagerState();
            viewPagerStates.put(viewPager, state);

            new OnVPAPageEvent(pageId).send();
        }

        // The page's adapter position; when it cannot be found, registration order is used.
        int adapterPosition = getAdapterPosition(viewPager, fragment);
        // Positions are stored as strings, the same form onPageSelected looks up. For example, an
        // adapter position of 2 maps to "2". When the position is unknown (-1), the fallback
        // counter gives "0" to the first such fragment and "1" to the next.
        String position = String.valueOf(adapterPosition >= 0 ? adapterPosition : state.nextPosition++);
        // 建立 position <-> pageId 的映射
        state.positionToPageId.put(position, pageId);
        // The reverse map lets clearPageMark find a page's position from its pageId alone.
        state.pageIdToPosition.put(pageId, position);

        // 注册选择监听器（只注册一次）
        if (!state.listenerRegistered) {
            // The flag is set before the reflective call, so a registration that throws is logged
            // and never retried for this pager.
            state.listenerRegistered = true;
            registerViewPagerPageListener(viewPager, center);
        }
    }

    /**
     * Fragment 在 ViewPager 适配器中的位置，找不到时返回 -1
     */
    private static int getAdapterPosition(View viewPager, Fragment fragment) {
        // Returns -1 when nothing usable is found, and registerViewPagerPage then falls back to
        // registration order.
        if (viewPager instanceof ViewPager2) {
            // ViewPager2 holds each page in an item view of its RecyclerView, the pager's child.
            View item = fragment.getView();
            // Climbs from the fragment's view until the current view's parent is the pager's
            // direct child, so item ends at the page's item view.
            while (item != null && item.getParent() instanceof View
                    && ((View) item.getParent()).getParent() != viewPager) {
                item = (View) item.getParent();
            }
            // RecyclerView.getChildAdapterPosition can itself return -1 (NO_POSITION), which keeps
            // the same fallback meaning.
            return item != null && item.getParent() instanceof RecyclerView
                    ? ((RecyclerView) item.getParent()).getChildAdapterPosition(item) : -1;
        }
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<item id>"; the item id
        // is the position unless the adapter overrides getItemId.
        String tag = fragment.getTag();
        // The text after the last colon is parsed, so a tag of "android:switcher:100:3" gives 3. A
        // non-numeric last segment throws NumberFormatException out of registerViewPagerPage, and
        // the long id is narrowed to int by the cast.
        return tag != null && tag.startsWith("android:switcher:")
                ? (int) Long.parseLong(tag.substring(tag.lastIndexOf(':') + 1)) : -1;
    }

    /**
     * 检查指定页面是否在 ViewPager 中
     */
    public boolean isInViewPager(String pageId) {
        // An unknown pageId has no entry and reads as false.
        Boolean result = inViewPagerMap.get(pageId);
        return result != null && result;
    }

    /**
     *清除页面标记
     */
    public void clearPageMark(String pageId) {
        if (pageId == null) {
            return;
        }
        inViewPagerMap.remove(pageId);
        // 从 ViewPager 状态中移除
        synchronized (viewPagerStates) {
            // Iterating values() of a Collections.synchronizedMap requires holding the map's lock,
            // which is why the loop sits in the enclosing synchronized block. The pageId is
            // removed from every pager's state, not only the one it was registered with.
            for (ViewPagerState state : viewPagerStates.values()) {
                String position = state.pageIdToPosition.remove(pageId);
                if (position != null) {
                    state.positionToPageId.remove(position);
                }
            }
        }
    }

    /**
     * 页面选择回调
     */
    public void onPageSelected(SDKCenter center, View viewPager, int position) {

        // Selections from a pager with no state, whether never registered or cleared by clear, are
        // ignored.
        ViewPagerState state = viewPagerStates.get(viewPager);
        if (state == null) {
            return;
        }

        // currentPosition starts at 0, so a first selection of position 0 sends no exit event.
        int lastPosition = state.currentPosition;
        String positionString = String.valueOf(position);

        // 上一个页面通知退出
        if (lastPosition != position) {
            // For example, moving from 0 to 2 first sends a time event for the pageId stored at
            // "0", then a page event for the one at "2".
            String lastPositionString = String.valueOf(lastPosition);
            String lastPageId = state.positionToPageId.get(lastPositionString);
            if (lastPageId != null && !lastPageId.isEmpty()) {
                new OnVPATimeEvent(lastPageId).send();
            }
        }
        // The position advances even when no pageId is registered for it. A later move away from
        // that position then sends no time event.
        state.currentPosition = position;

        String pageId = state.positionToPageId.get(positionString);

        if (pageId != null && !pageId.isEmpty()) {
            // Along with the page event, this page's view start time is set to now, which is the
            // start point for its dwell time.
            new OnVPAPageEvent(pageId).send();
            // 记录当前页面的开始显示时间
            center.putViewPageTime(pageId, System.currentTimeMillis());
        }
    }

    /**
     * 注册 ViewPager 页面监听器
     */
    private void registerViewPagerPageListener(View viewPager, SDKCenter center) {
        // Any reflection failure is logged, and the pager is left without a listener.
        try {
            String className = viewPager.getClass().getName();

            // A pager whose class matches neither name gets no listener and throws nothing.
            if (CLASS_VIEW_PAGER.equals(className)) {
                // ViewPager 使用 addOnPageChangeListener
                registerViewPager1Listener(viewPager,center);
            } else if (CLASS_VIEW_PAGER2.equals(className)) {
                // ViewPager2 使用 registerOnPageChangeCallback
                registerViewPager2Listener(viewPager,center);
            }

        } catch (Exception e) {
            LogUtil.e("registerViewPagerPageListener failed: " + e.getMessage());
        }
    }

    /**
     * 注册 ViewPager (v1) 页面监听器
     */
    private void registerViewPager1Listener(View viewPager, SDKCenter center) throws Exception {
        // 创建 OnPageChangeListener 代理
        Class<?> listenerClass = Class.forName("androidx.viewpager.widget.ViewPager$OnPageChangeListener");

        // A dynamic proxy can implement the listener interface without compiling against the
        // ViewPager v1 library. Every callback goes to PageChangeInvocationHandler, which acts
        // only on onPageSelected.
        Object proxyListener = Proxy.newProxyInstance(
                listenerClass.getClassLoader(),
                new Class[]{listenerClass},
                new PageChangeInvocationHandler(center, viewPager)
        );

        // getMethod finds only public methods, which includes inherited ones such as
        // addOnPageChangeListener.
        Method addOnPageChangeListenerMethod = viewPager.getClass()
                .getMethod("addOnPageChangeListener", listenerClass);
        addOnPageChangeListenerMethod.invoke(viewPager, proxyListener);
    }

    /**
     * 注册 ViewPager2 页面监听器
     */
    private void registerViewPager2Listener(View viewPager, SDKCenter center) throws Exception {
        // OnPageChangeCallback 是抽象类，动态代理只能实现接口，所以用子类
        Class<?> callbackClass = Class.forName("androidx.viewpager2.widget.ViewPager2$OnPageChangeCallback");

        // OnPageChangeCallback is an abstract class and Proxy only implements interfaces, so a
        // subclass is used. callbackClass serves only to look up the registration method.
        Object proxyCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The call goes through center.getFragmentPageManager() instead of this, so
                // selections reach whichever manager the center holds at callback time.
                center.getFragmentPageManager().onPageSelected(center, viewPager, position);
            }
        };

        Method registerMethod = viewPager.getClass()
                .getMethod("registerOnPageChangeCallback", callbackClass);
        registerMethod.invoke(viewPager, proxyCallback);
    }

    /**
     * 通用页面变化监听处理器
     */
    private static class PageChangeInvocationHandler implements InvocationHandler {

        /**
         * The pager is kept so the manager can find that pager's state when a selection arrives.
         */
        private final View viewPager;
        private final SDKCenter center;

        PageChangeInvocationHandler(SDKCenter center, View viewPager) {
            this.center = center;
            this.viewPager = viewPager;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            // Every listener method passes through here, including onPageScrolled and
            // onPageScrollStateChanged, and only onPageSelected is acted on.
            String methodName = method.getName();

            // 处理页面选择事件
            if ("onPageSelected".equals(methodName) && args != null && args.length > 0) {
                // The primitive int position arrives boxed as an Integer in args.
                int position = (Integer) args[0];
                center.getFragmentPageManager().onPageSelected(center, viewPager, position);
            }

            // 其他方法不处理，直接返回null
            return null;
        }
    }

    /**
     * 清空所有数据
     */
    public void clear() {
        // Listeners already attached to pagers stay attached after this, but onPageSelected
        // returns early because their state is gone.
        inViewPagerMap.clear();
        viewPagerStates.clear();
    }
}
