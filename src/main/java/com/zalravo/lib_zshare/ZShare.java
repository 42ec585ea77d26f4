/*
 * Opens a share dialog and turns the user's choice into a share call. Each of the four share
 * overloads builds a ShareDialog, shows it, registers an OnItemClickListener, then fills the
 * dialog from shareInfo.shareSenceItems and shareInfo.otherItem. On a click, the listener picks a
 * ShareManager method by the string in shareInfo.shareType and passes it the clicked item plus the
 * fields that type needs. Every such call passes ShareConstants.APP_ID, so ZShareInit.init must
 * have set that id before any share runs. The overloads differ only in which caller listeners hear
 * about item clicks, cancels and the "OTHER" item.
 */
package com.zalravo.lib_zshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalravo.lib_zshare.listener.OnItemClickListener;
import com.zalravo.lib_zshare.listener.OnOtherItemClickListener;
import com.zalravo.lib_zshare.share.ShareConstants;
import com.zalravo.lib_zshare.share.ShareInfo;
import com.zalravo.lib_zshare.share.ShareManager;
import com.zalravo.lib_zshare.ui.ShareDialog;
import com.zalravo.lib_zshare.utils.MatcherUtils;

/**
 * All methods are static and keep no state of their own; each call builds its own dialog and
 * anonymous listener. That listener captures context and shareInfo and reads shareInfo's fields
 * only when an item is clicked, so changes made to shareInfo after share returns are still seen.
 */
public class ZShare {
    /**
     * Plain form: a click on any item triggers the share with no caller callback, and a cancel is
     * ignored.
     */
    public static void share(Context context, ShareInfo shareInfo) {
        ShareDialog shareDialog = new ShareDialog(context);
        shareDialog.show();
        shareDialog.setOnShareItemClickListener(new OnItemClickListener() {
            // Dispatches on exact, case-sensitive matches of shareType against "TYPE_TEXT",
            // "TYPE_IMAGE", "TYPE_URL" and "TYPE_FILE". Any other value falls through every
            // branch, so the click shares nothing. In this overload an item string of "OTHER" gets
            // no special treatment and goes through the same dispatch.
            @Override
            public void itemClick(String senceItem) {
                if (shareInfo.shareType.equals("TYPE_TEXT")) {
                    dealWithShareText(senceItem);
                } else if (shareInfo.shareType.equals("TYPE_IMAGE")) {
                    dealWithShareImage(senceItem);
                } else if (shareInfo.shareType.equals("TYPE_URL")) {
                    dealWithShareUrl(senceItem);
                } else if (shareInfo.shareType.equals("TYPE_FILE")) {
                    dealWithShareFile(senceItem);
                }
            }

            // A text share needs only the clicked item and shareInfo.shareTextAlong; title,
            // content and thumbnail play no part.
            private void dealWithShareText(String senceItem) {
                ShareManager.shareTextAlong(context, ShareConstants.APP_ID, senceItem, shareInfo.shareTextAlong);
            }

            // Both the bitmap and the path are handed on together; which of them ShareManager uses
            // is decided there, not here.
            private void dealWithShareImage(String senceItem) {
                ShareManager.shareImageAlong(context, ShareConstants.APP_ID, senceItem, shareInfo.shareImageBitmapAlong, shareInfo.shareImagePathAlong);
            }

            // A thumbnail is fetched only when thumbnailUrl is non-empty and
            // MatcherUtils.isHttpUrl accepts it; otherwise the preset shareInfo.thumbnail is sent
            // as it is. For example, an empty thumbnailUrl goes straight to the else branch, while
            // one that passes the http check goes through Glide.
            private void dealWithShareUrl(String senceItem) {
                if (!TextUtils.isEmpty(shareInfo.thumbnailUrl) && MatcherUtils.isHttpUrl(shareInfo.thumbnailUrl)) {
                    // Glide loads asynchronously, so shareUrl runs later from one of the callbacks
                    // below, after itemClick has already returned. No share happens until the load
                    // ends in either success or failure.
                    Glide.with(context)
                            .asBitmap()
                            .load(shareInfo.thumbnailUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                // The bitmap decoded from thumbnailUrl takes the place of
                                // shareInfo.thumbnail as the thumbnail argument.
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    ShareManager.shareUrl(context,
                                            ShareConstants.APP_ID,
                                            senceItem,
                                            shareInfo.webUrl,
                                            shareInfo.title,
                                            shareInfo.content,
                                            resource);
                                }

                                // A failed load still shares the link, but with a null thumbnail;
                                // it does not fall back to shareInfo.thumbnail.
                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    ShareManager.shareUrl(context,
                                            ShareConstants.APP_ID,
                                            senceItem,
                                            shareInfo.webUrl,
                                            shareInfo.title,
                                            shareInfo.content,
                                            null);
                                }
                            });
                } else {
                    ShareManager.shareUrl(context, ShareConstants.APP_ID, senceItem, shareInfo.webUrl, shareInfo.title, shareInfo.content, shareInfo.thumbnail);
                }

            }

            // The file share passes filePath and authority ahead of the clicked item, an argument
            // order unlike the other ShareManager calls, so take care when editing it.
            private void dealWithShareFile(String senceItem) {
                ShareManager.shareFile(context, ShareConstants.APP_ID, shareInfo.filePath, shareInfo.authority, senceItem, shareInfo.title, shareInfo.content, shareInfo.thumbnail);
            }
            // Cancel is ignored in this overload.
            @Override
            public void cancleClick() {

            }
        });
        // The item lists come straight from shareInfo, so the dialog offers whatever the caller
        // put there.
        shareDialog.initSharItems(context, shareInfo.shareSenceItems, shareInfo.otherItem);
    }

    /**
     * Same sharing as the plain form, but the caller's listener hears every item click and every
     * cancel. A null listener is allowed and simply skipped.
     */
    public static void share(Context context, ShareInfo shareInfo, final OnItemClickListener onItemClickListener) {
        ShareDialog shareDialog = new ShareDialog(context);
        shareDialog.show();
        shareDialog.setOnShareItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(String senceItem) {
                // The caller is told first and synchronously, so its itemClick runs before the
                // share call, and before any thumbnail load starts. If it throws, the share below
                // does not run.
                if (onItemClickListener != null) {
                    onItemClickListener.itemClick(senceItem);
                }
                // The dispatch below matches the plain overload.
                if (shareInfo.shareType.equals("TYPE_TEXT")) {
                    dealWithShareText(senceItem);
                } else if (shareInfo.shareType.equals("TYPE_IMAGE")) {
                    dealWithShareImage(senceItem);
                } else if (shareInfo.shareType.equals("TYPE_URL")) {
                    dealWithShareUrl(senceItem);
                } else if (shareInfo.shareType.equals("TYPE_FILE")) {
                    dealWithShareFile(senceItem);
                }
            }

            @Override
            public void cancleClick() {
                // Cancel reaches caller code only in this overload and in the four-argument one.
                if (onItemClickListener != null) {
                    onItemClickListener.cancleClick();
                }
            }

            private void dealWithShareText(String senceItem) {
                ShareManager.shareTextAlong(context, ShareConstants.APP_ID, senceItem, shareInfo.shareTextAlong);
            }

            private void dealWithShareImage(String senceItem) {
                ShareManager.shareImageAlong(context, ShareConstants.APP_ID, senceItem, shareInfo.shareImageBitmapAlong, shareInfo.shareImagePathAlong);
            }

            // Thumbnail handling matches the plain overload: Glide for an accepted thumbnailUrl,
            // shareInfo.thumbnail otherwise, and null after a failed load.
            private void dealWithShareUrl(String senceItem) {
                if (!TextUtils.isEmpty(shareInfo.thumbnailUrl) && MatcherUtils.isHttpUrl(shareInfo.thumbnailUrl)) {
                    Glide.with(context)
                            .asBitmap()
                            .load(shareInfo.thumbnailUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    ShareManager.shareUrl(context,
                                            ShareConstants.APP_ID,
                                            senceItem,
                                            shareInfo.webUrl,
                                            shareInfo.title,
                                            shareInfo.content,
                                            resource);
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    ShareManager.shareUrl(context,
                                            ShareConstants.APP_ID,
                                            senceItem,
                                            shareInfo.webUrl,
                                            shareInfo.title,
                                            shareInfo.content,
                                            null);
                                }
                            });
                } else {
                    ShareManager.shareUrl(context, ShareConstants.APP_ID, senceItem, shareInfo.webUrl, shareInfo.title, shareInfo.content, shareInfo.thumbnail);
                }

            }

            private void dealWithShareFile(String senceItem) {
                ShareManager.shareFile(context, ShareConstants.APP_ID, shareInfo.filePath, shareInfo.authority, senceItem, shareInfo.title, shareInfo.content, shareInfo.thumbnail);
            }
        });
        shareDialog.initSharItems(context, shareInfo.shareSenceItems, shareInfo.otherItem);
    }

    /**
     * 包含其他功能
     * @param context
     * @param shareInfo
     * @param onOtherItemClickListener
     */
    public static void share(Context context, ShareInfo shareInfo, final OnOtherItemClickListener onOtherItemClickListener) {
        // Here the item string "OTHER" is routed to onOtherItemClickListener instead of being
        // shared. Every other item is shared as in the plain form, with no caller notification.
        ShareDialog shareDialog = new ShareDialog(context);
        shareDialog.show();
        shareDialog.setOnShareItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(String senceItem) {
                // An item equal to "OTHER" only reaches the other-listener and never reaches the
                // shareType dispatch.
                if(senceItem.equals("OTHER")) {
                    onOtherItemClickListener.itemClick(senceItem);
                } else if (shareInfo.shareType.equals("TYPE_TEXT")) {
                    dealWithShareText(senceItem);
                } else if (shareInfo.shareType.equals("TYPE_IMAGE")) {
                    dealWithShareImage(senceItem);
                } else if (shareInfo.shareType.equals("TYPE_URL")) {
                    dealWithShareUrl(senceItem);
                } else if (shareInfo.shareType.equals("TYPE_FILE")) {
                    dealWithShareFile(senceItem);
                }
            }

            // Cancel is not forwarded, since this overload takes no OnItemClickListener.
            @Override
            public void cancleClick() {

            }

            private void dealWithShareText(String senceItem) {
                ShareManager.shareTextAlong(context, ShareConstants.APP_ID, senceItem, shareInfo.shareTextAlong);
            }

            private void dealWithShareImage(String senceItem) {
                ShareManager.shareImageAlong(context, ShareConstants.APP_ID, senceItem, shareInfo.shareImageBitmapAlong, shareInfo.shareImagePathAlong);
            }

            // Same thumbnail rules as the other overloads; the share happens asynchronously when
            // Glide is used.
            private void dealWithShareUrl(String senceItem) {
                if (!TextUtils.isEmpty(shareInfo.thumbnailUrl) && MatcherUtils.isHttpUrl(shareInfo.thumbnailUrl)) {
                    Glide.with(context)
                            .asBitmap()
                            .load(shareInfo.thumbnailUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    ShareManager.shareUrl(context,
                                            ShareConstants.APP_ID,
                                            senceItem,
                                            shareInfo.webUrl,
                                            shareInfo.title,
                                            shareInfo.content,
                                            resource);
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    ShareManager.shareUrl(context,
                                            ShareConstants.APP_ID,
                                            senceItem,
                                            shareInfo.webUrl,
                                            shareInfo.title,
                                            shareInfo.content,
                                            null);
                                }
                            });
                } else {
                    ShareManager.shareUrl(context, ShareConstants.APP_ID, senceItem, shareInfo.webUrl, shareInfo.title, shareInfo.content, shareInfo.thumbnail);
                }

            }

            private void dealWithShareFile(String senceItem) {
                ShareManager.shareFile(context, ShareConstants.APP_ID, shareInfo.filePath, shareInfo.authority, senceItem, shareInfo.title, shareInfo.content, shareInfo.thumbnail);
            }
        });
        shareDialog.initSharItems(context, shareInfo.shareSenceItems, shareInfo.otherItem);
    }

    /**
     * 包含其他功能
     * @param context
     * @param shareInfo
     * @param onItemClickListener
     * @param onOtherItemClickListener
     */
    public static void share(Context context, ShareInfo shareInfo, final OnItemClickListener onItemClickListener, final OnOtherItemClickListener onOtherItemClickListener) {
        // Combines both listeners: "OTHER" goes to onOtherItemClickListener, and every other item
        // goes to onItemClickListener and is then shared. Cancel goes to onItemClickListener.
        // Either listener may be null.
        ShareDialog shareDialog = new ShareDialog(context);
        shareDialog.show();
        shareDialog.setOnShareItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(String senceItem) {
                // "OTHER" never reaches onItemClickListener and is never shared. When
                // onOtherItemClickListener is null, that click does nothing at all.
                if(senceItem.equals("OTHER")) {
                    if (onOtherItemClickListener != null) {
                        onOtherItemClickListener.itemClick(senceItem);
                    }
                } else {
                    // As in the two-argument overload, the caller is told before the share starts.
                    if (onItemClickListener != null) {
                        onItemClickListener.itemClick(senceItem);
                    }
                    // Only items other than "OTHER" get here, and they follow the same four-way
                    // shareType dispatch.
                    if (shareInfo.shareType.equals("TYPE_TEXT")) {
                        dealWithShareText(senceItem);
                    } else if (shareInfo.shareType.equals("TYPE_IMAGE")) {
                        dealWithShareImage(senceItem);
                    } else if (shareInfo.shareType.equals("TYPE_URL")) {
                        dealWithShareUrl(senceItem);
                    } else if (shareInfo.shareType.equals("TYPE_FILE")) {
                        dealWithShareFile(senceItem);
                    }
                }
            }

            @Override
            public void cancleClick() {
                // Only onItemClickListener hears a cancel; onOtherItemClickListener has no cancel
                // path.
                if (onItemClickListener != null) {
                    onItemClickListener.cancleClick();
                }
            }

            private void dealWithShareText(String senceItem) {
                ShareManager.shareTextAlong(context, ShareConstants.APP_ID, senceItem, shareInfo.shareTextAlong);
            }

            private void dealWithShareImage(String senceItem) {
                ShareManager.shareImageAlong(context, ShareConstants.APP_ID, senceItem, shareInfo.shareImageBitmapAlong, shareInfo.shareImagePathAlong);
            }

            // Thumbnail rules are the same as in the other overloads.
            private void dealWithShareUrl(String senceItem) {
                if (!TextUtils.isEmpty(shareInfo.thumbnailUrl) && MatcherUtils.isHttpUrl(shareInfo.thumbnailUrl)) {
                    Glide.with(context)
                            .asBitmap()
                            .load(shareInfo.thumbnailUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    ShareManager.shareUrl(context,
                                            ShareConstants.APP_ID,
                                            senceItem,
                                            shareInfo.webUrl,
                                            shareInfo.title,
                                            shareInfo.content,
                                            resource);
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    ShareManager.shareUrl(context,
                                            ShareConstants.APP_ID,
                                            senceItem,
                                            shareInfo.webUrl,
                                            shareInfo.title,
                                            shareInfo.content,
                                            null);
                                }
                            });
                } else {
                    ShareManager.shareUrl(context, ShareConstants.APP_ID, senceItem, shareInfo.webUrl, shareInfo.title, shareInfo.content, shareInfo.thumbnail);
                }

            }

            // The file share takes the same arguments, in the same order, as in the other
            // overloads.
            private void dealWithShareFile(String senceItem) {
                ShareManager.shareFile(context, ShareConstants.APP_ID, shareInfo.filePath, shareInfo.authority, senceItem, shareInfo.title, shareInfo.content, shareInfo.thumbnail);
            }
        });
        // As in every overload, the items are added after the dialog is shown and the listener is
        // set.
        shareDialog.initSharItems(context, shareInfo.shareSenceItems, shareInfo.otherItem);
    }
}
