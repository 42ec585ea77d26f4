package com.zalravo.lib_zstatistics.sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;

/**
 * @Description 描述View的路径类
 */
public class ViewPathUtil {
    /**
     * Builds a path string from the outermost non-layout ancestor down to the view. Example:
     * "/RecyclerView[3]#list/TextView#title". A prefix comes from the nearest ancestor tagged with
     * key 84159247, if there is one.
     */
    public static String getViewNode(View view) {
        ArrayList<ViewGroup> list = new ArrayList<>(8);

        String viewNode = "";
        ViewParent viewParent = view.getParent();
        while (viewParent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) viewParent;
            if (TextUtils.isEmpty(viewNode)) {
                // Only the nearest ancestor with a non-empty tag supplies the prefix; ancestors
                // further out are ignored once one is found.
                Object tag = viewGroup.getTag(84159247);
                if (tag != null && !TextUtils.isEmpty(tag.toString()))
                    viewNode = tag.toString();
            }
            // Plain layout containers are left out so the path holds up when layout wrapping
            // changes.
            if (!Util.layoutView(viewGroup)) {
                list.add(viewGroup);
            }
            viewParent = viewParent.getParent();
        }
        if (!list.isEmpty()) {
            // Ancestors were collected from inner to outer, so iterating backwards writes the path
            // from the root down.
            for (int i = list.size() - 1; i >= 0; --i) {
                ViewGroup viewGroup = list.get(i);
                String viewGroupClassName = Util.getSimpleClassName(viewGroup.getClass());
                if (viewGroup instanceof ViewPager) {
                    int currentItem = ((ViewPager) viewGroup).getCurrentItem();
                    viewNode = viewNode + "/" + viewGroupClassName + "[" + currentItem + "]";
                } else if (viewGroup instanceof AdapterView) {
                    // Records the first visible position, not the position of the clicked item.
                    int firstVisibleItemIndex = ((AdapterView) viewGroup).getFirstVisiblePosition() + 0;
                    viewNode = viewNode + "/" + viewGroupClassName + "[" + firstVisibleItemIndex + "]";
                } else if (viewGroup instanceof RecyclerView) {
                    // For a RecyclerView the position is that of the item containing this view. On
                    // failure it falls back to 0.
                    int childAdapterPositionInRecyclerView = getChildAdapterPositionInRecyclerView(view, (RecyclerView) viewGroup);
                    viewNode = viewNode + "/" + viewGroupClassName + "[" + childAdapterPositionInRecyclerView + "]";
                } else if (viewGroup instanceof ExpandableListView) {
                    ExpandableListView expandableListView = (ExpandableListView) viewGroup;
                    // Uses flat list position 0, so the result describes the first row, not the
                    // clicked view.
                    long elvPos = expandableListView.getExpandableListPosition(0);
                    //获取该postion的类型
                    int elvPosType = ExpandableListView.getPackedPositionType(elvPos);
                    if (elvPosType == ExpandableListView.PACKED_POSITION_TYPE_NULL) {
                        // The position is fixed at 0 here, so with no headers posColse is 0 -
                        // (count - footers), which is zero or negative.
                        int position = 0;
                        //该页面上的header个数
                        int headViwCount = expandableListView.getHeaderViewsCount();
                        if (headViwCount > 0) {
                            viewNode = viewNode + "/ELH[0]/" + viewGroupClassName + "[" + position + "]";
                        } else {
                            int footViwCount = expandableListView.getFooterViewsCount();
                            int posColse = position - (expandableListView.getCount() - footViwCount);
                            viewNode = viewNode + "/ELF[" + posColse + "]/" + viewGroupClassName + "[" + position + "]";
                        }
                    } else {
                        int group = ExpandableListView.getPackedPositionGroup(elvPos);
                        int child = ExpandableListView.getPackedPositionChild(elvPos);
                        if (child != -1) {
                            // The group and child indices come from the first row, and the
                            // trailing index is always 0.
                            viewNode = viewNode + "/ELVG[" + group + "]/ELVC[" + child + "]/" + viewGroupClassName + "[" + 0 + "]";
                        } else {
                            viewNode = viewNode + "/ELVG[" + group + "]/" + viewGroupClassName + "[" + 0 + "]";
                        }
                    }
                } else {
                    viewNode = viewNode + "/" + viewGroupClassName;
                }
                // An id suffix is added only when the id name resolves; blacklisted or unnamed ids
                // add nothing.
                String idName = Util.getIdName(viewGroup);
                if (idName != null) {
                    viewNode = viewNode + "#" + idName;
                }
            }
        }
        String viewClassName = Util.getSimpleClassName(view.getClass());
        String viewIdName = Util.getIdName(view);
        if (viewIdName != null) {
            viewClassName += "#" + viewIdName;
        }
        viewNode = viewNode + "/" + viewClassName;
        return viewNode;
    }

    /**
     * @return the adapter position of the item that contains the given view, or 0 on failure
     * @see RecyclerView#getChildAdapterPosition(android.view.View)
     */
    public static int getChildAdapterPositionInRecyclerView(View clickView, RecyclerView recyclerView) {
        try {
            LinkedList<ViewGroup> list = new LinkedList<>();
            ViewParent viewParent = clickView.getParent();
            if (viewParent instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) viewParent;
                list.add(viewGroup);
                while (!list.isEmpty()) {
                    ViewGroup pop = list.pop();
                    // The first ancestor with RecyclerView LayoutParams is assumed to be a direct
                    // child of the given recyclerView.
                    if (pop.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                        return ((RecyclerView) recyclerView).getChildAdapterPosition(pop);
                    }
                    ViewParent parent = pop.getParent();
                    if (parent instanceof ViewGroup) {
                        list.add((ViewGroup) parent);
                    }
                }

            }
            // Reached when no ancestor qualified, which covers the case where the view itself is
            // the item root.
            return recyclerView.getChildAdapterPosition(clickView);
        } catch (Throwable e) {

        }
        // Any error is swallowed and reported as position 0, which looks the same as a real first
        // item.
        return 0;
    }

    public static String getActivityName(View view) {
        Context context = view.getContext();
        // Unwraps ContextWrapper layers, such as themed wrappers, to find the hosting Activity.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return context.getClass().getName();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Views hosted outside any Activity, such as dialogs or system windows with an application
        // context, get this fixed name.
        return "/CustomWindow";
    }

    public static String getViewContent(View view) {
        String viewText = "";
        // Password fields yield empty text here, so their value is never recorded. They can still
        // fall through to the content description.
        if (view instanceof EditText) {
            EditText et = (EditText) view;
            if (!isPasswordInputType(et.getInputType())) {
                Editable text = et.getText();
                viewText = text != null ? text.toString() : "";
            }
        } else if (view instanceof RatingBar) {
            viewText = String.valueOf(((RatingBar) view).getRating());
        } else if (view instanceof Spinner) {
            Spinner spinner = (Spinner) view;
            Object spinnerSelectedItem = spinner.getSelectedItem();
            if (spinnerSelectedItem instanceof String) {
                viewText = (String) spinnerSelectedItem;
            } else {
                View spinnerView = spinner.getSelectedView();
                if (spinnerView instanceof TextView) {
                    TextView spinnerTextView = (TextView) spinnerView;
                    CharSequence spinnerText = spinnerTextView.getText();
                    viewText = spinnerText != null ? spinnerText.toString() : "";
                }
            }
        } else if (view instanceof SeekBar) {
            viewText = String.valueOf(((SeekBar) view).getProgress());
        } else if (view instanceof RadioGroup) {
            RadioGroup radioGroup = (RadioGroup) view;
            View radioButtonView = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
            if (radioButtonView instanceof RadioButton) {
                RadioButton radioButton = (RadioButton) radioButtonView;
                CharSequence radioButtonText = radioButton.getText();
                viewText = radioButtonText != null ? radioButtonText.toString() : "";
            }
        } else if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText();
            viewText = text != null ? text.toString() : "";
        } else if (view instanceof ImageView) {
            viewText = "图片";
        } else if (view instanceof WebView && !isDestroyed((WebView) view)
                || ClassExistHelper.instanceOfX5WebView(view)) {
            Object webUrl = null;
            if (view instanceof WebView) {
                WebView webView = (WebView) view;
                webUrl = webView.getUrl();
            } else {
                try {
                    Class<?> x5WebViewClass = Class.forName("com.tencent.smtt.sdk.WebView");
                    Method x5UrlMethod = x5WebViewClass.getDeclaredMethod("getUrl");
                    x5UrlMethod.setAccessible(true);
                    webUrl = x5UrlMethod.invoke(view);
                } catch (Exception e) {
                    // X5内核不存在或者逻辑变更，反射获取不到，直接忽略
                }
            }
            if (webUrl instanceof String) {
                viewText = (String) webUrl;
            }
        }

        // The content description is only a fallback when no text was found, for example for a
        // password field or an ImageView.
        if (TextUtils.isEmpty(viewText) && view.getContentDescription() != null) {
            viewText = view.getContentDescription().toString();
        }

        return viewText;
    }

    /**
     * is WebView Destroyed
     *
     * @param webView WebView实例
     * @return 判断WebView对象是否已经销毁了
     */
    public static boolean isDestroyed(WebView webView) {
        boolean result = false;
        try {
            Field field = WebView.class.getDeclaredField("mProvider");
            field.setAccessible(true);
            Object webViewProvider = field.get(webView);
            if ("android.webkit.WebViewClassic".equals(webViewProvider.getClass().getName())) {
                return isDestroyedWebViewClassic(webViewProvider);
            } else {
                Field contentsFiled = webViewProvider.getClass().getDeclaredField("mAwContents");
                contentsFiled.setAccessible(true);
                Object contentsObject = contentsFiled.get(webViewProvider);
                Method method = contentsObject.getClass().getDeclaredMethod("isDestroyed", int.class);
                method.setAccessible(true);
                // The argument 0 is passed as the single int parameter required by the reflected
                // method's signature.
                Object methodResult = method.invoke(contentsObject, 0);
                if (methodResult instanceof Boolean) {
                    result = (boolean) methodResult;
                }
            }
        } catch (Exception e) {
            LogUtil.d("isDestroyed() should ignore: ", e.getMessage());
        }
        return result;
    }

    private static boolean isDestroyedWebViewClassic(Object webViewProvider) throws Exception {
        Field contentsFiled = webViewProvider.getClass().getDeclaredField("mWebViewCore");
        contentsFiled.setAccessible(true);
        // A classic provider counts as destroyed once its core reference has been set to null.
        return contentsFiled.get(webViewProvider) == null;
    }

    public static boolean isPasswordInputType(int inputType) {
        // The class and variation bits are masked together, so flag bits such as multi-line do not
        // affect the comparison.
        final int variation =
                inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        return variation
                == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || variation
                == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                || variation
                == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                || variation
                == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }
}
