/*
 * Models chat attachments and declares the contract for an uploader that tracks them.
 * ARTCAIChatAttachment carries one file's id, type, location, progress and state, and converts to
 * and from JSONObject. The JSON constructor accepts a long or a short key for each field, while
 * toData writes only the long keys, so its output parses back to the same values. Types and states
 * travel as enum ordinals. The callback class supplies empty handlers so listeners override only
 * the events they need, and the abstract methods leave list handling and uploading to subclasses.
 */
package com.aliyun.auikits.aiagent;

import java.util.List;

import org.json.JSONObject;

/**
 * @brief ARTCAIChat多模文件上传辅助类。
 */
public abstract class ARTCAIChatAttachmentUploader {
    /**
     * @brief 附件类型。
     */
    public enum ARTCAIChatAttachmentType {
        /**
         * Declaration order is part of the data format: the JSON constructor indexes values() by
         * the stored integer and toData writes ordinal(). For example, "type": 1 decodes to Image,
         * so reordering or inserting constants changes what stored numbers mean.
         */
        None,   // 未知格式
        Image, // 图片格式
        Audio, // 音频格式
        Video, // 视频格式
        Other, // 其他格式
    }

    /**
     * @brief 附件上传状态
     */
    public enum ARTCAIChatAttachmentState {
        /**
         * Order matters for the same reason as the type enum: "state": 2 decodes to Success and
         * toData writes Success as 2.
         */
        Init, // 初始化
        Uploading, // 上传中
        Success, // 上传成功
        Failed, // 上传失败
    }

    /**
     * @brief 多模文件附件
     */
    public static class ARTCAIChatAttachment {
        public String attachmentId; // 附件ID
        public ARTCAIChatAttachmentType attachmentType; // 附件类型
        public String attachmentName; // 附件名
        public String path; // 附件地址
        public String extra; // 附加信息
        /**
         * Holds 100 for JSON records that omit progress and 0 for attachments built by the factory
         * methods; the callback reports progress as an integer percent.
         */
        public float progress; // 附件上传进度
        public ARTCAIChatAttachmentState state; // 上传状态

        /**
         * Used only by the factory methods. It leaves progress at the float default 0 and state at
         * Init, so a new attachment starts out not uploaded.
         */
        private ARTCAIChatAttachment(String _attachmentId,
                                    ARTCAIChatAttachmentType _attachmentType,
                                    String _attachmentName,
                                    String _path,
                                    String _extra) {
            this.state = ARTCAIChatAttachmentState.Init;
            this.attachmentId = _attachmentId;
            this.attachmentType = _attachmentType;
            this.attachmentName = _attachmentName;
            this.path = _path;
            this.extra = _extra;
        }

        /**
         * The Init assignment is immediately replaced by _state, so the resulting state is exactly
         * what the caller passes, null included.
         */
        public ARTCAIChatAttachment(String _attachmentId,
                                    ARTCAIChatAttachmentType _attachmentType,
                                    String _attachmentName,
                                    String _path,
                                    String _extra,
                                    float _progress,
                                    ARTCAIChatAttachmentState _state) {
            this.state = ARTCAIChatAttachmentState.Init;
            this.attachmentId = _attachmentId;
            this.attachmentType = _attachmentType;
            this.attachmentName = _attachmentName;
            this.path = _path;
            this.extra = _extra;
            this.progress = _progress;
            this.state = _state;
        }

        // data字段：attachmentId(id),attachmentType(type),attachmentName(name),path(url),extra(format),progress,state
        public ARTCAIChatAttachment(final JSONObject data) {
            // State is set before the try block so it stays Init when data is null or when parsing
            // fails before the state key is read.
            this.state = ARTCAIChatAttachmentState.Init;
            try {
                if (data != null) {
                    // The long key takes precedence. The short alias is read only when the long
                    // key is absent, and a field with neither key stays null.
                    if (data.has("attachmentId")) {
                        this.attachmentId = data.optString("attachmentId");
                    } else if (data.has("id")) {
                        this.attachmentId = data.optString("id");
                    }

                    if (data.has("attachmentType")) {
                        // An out-of-range integer throws ArrayIndexOutOfBoundsException, which the
                        // catch below absorbs. For example, "type": 7 leaves attachmentType and
                        // every later field unset, and state stays Init.
                        this.attachmentType = ARTCAIChatAttachmentType.values()[data.optInt("attachmentType")];
                    } else if (data.has("type")) {
                        this.attachmentType = ARTCAIChatAttachmentType.values()[data.optInt("type")];
                    }

                    if (data.has("attachmentName")) {
                        this.attachmentName = data.optString("attachmentName");
                    } else if (data.has("name")) {
                        this.attachmentName = data.optString("name");
                    }

                    if (data.has("path")) {
                        this.path = data.optString("path");
                    } else if (data.has("url")) {
                        this.path = data.optString("url");
                    }

                    if (data.has("extra")) {
                        this.extra = data.optString("extra");
                    } else if (data.has("format")) {
                        this.extra = data.optString("format");
                    }

                    // A record without progress is treated as finished. Here progress becomes 100,
                    // and the state branch below makes it Success, so such attachments count as
                    // already uploaded.
                    if (data.has("progress")) {
                        this.progress = (float)data.optDouble("progress");
                    } else {
                        this.progress = 100;
                    }

                    if (data.has("state")) {
                        this.state = ARTCAIChatAttachmentState.values()[data.optInt("state")];
                    } else {
                        this.state = ARTCAIChatAttachmentState.Success;
                    }
                }
            } catch (Exception e) {
                // The exception is swallowed, so callers receive a partly filled attachment rather
                // than an error and must check fields themselves.
                e.printStackTrace();
            }
        }

        /**
         * Produces the long key names with enum ordinals, which the JSON constructor reads back
         * unchanged. If attachmentType or state is null, ordinal() throws, and the method returns
         * null instead of a partial object.
         */
        public JSONObject toData() {
            JSONObject object = new JSONObject();
            try {
                object.put("attachmentId", this.attachmentId);
                object.put("attachmentType", this.attachmentType.ordinal());
                object.put("attachmentName", this.attachmentName);
                object.put("path", this.path);
                object.put("extra", this.extra);
                object.put("progress", this.progress);
                object.put("state", this.state.ordinal());
                return object;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Each factory differs only in the type it fixes. All delegate to the private constructor,
         * so results start in Init with progress 0.
         */
        public static ARTCAIChatAttachment createImageAttachment(String _attachmentId,
                                                                 String _attachmentName,
                                                                 String _path,
                                                                 String _extra) {
            return new ARTCAIChatAttachment(_attachmentId, ARTCAIChatAttachmentType.Image, _attachmentName, _path, _extra);
        }

        public static ARTCAIChatAttachment createAudioAttachment(String _attachmentId,
                                                                 String _attachmentName,
                                                                 String _path,
                                                                 String _extra) {
            return new ARTCAIChatAttachment(_attachmentId, ARTCAIChatAttachmentType.Audio, _attachmentName, _path, _extra);
        }

        public static ARTCAIChatAttachment createVideoAttachment(String _attachmentId,
                                                                 String _attachmentName,
                                                                 String _path,
                                                                 String _extra) {
            return new ARTCAIChatAttachment(_attachmentId, ARTCAIChatAttachmentType.Video, _attachmentName, _path, _extra);
        }

        /**
         * General files have no dedicated type and are tagged Other.
         */
        public static ARTCAIChatAttachment createFileAttachment(String _attachmentId,
                                                                String _attachmentName,
                                                                String _path,
                                                                String _extra) {
            return new ARTCAIChatAttachment(_attachmentId, ARTCAIChatAttachmentType.Other, _attachmentName, _path, _extra);
        }
    }

    /**
     * @brief 附件上传回调
     */
    public static class IARTCAIChatAttachmentUploadCallback {
        /**
         * @brief 上传进度
         * @param attachment 附件。
         * @param progress 进度，单位%。
         */
        public void onProgress(ARTCAIChatAttachment attachment, int progress) {}

        /**
         * @brief 上传成功
         * @param attachment 附件。
         */
        public void onSuccess(ARTCAIChatAttachment attachment) {}

        /**
         * @brief 上传失败
         * @param attachment 附件。
         * @param error 失败详情。
         */
        public void onFailure(ARTCAIChatAttachment attachment, ARTCAIChatEngine.ARTCAIChatError error) {}
    }

    /** \if english
     * @brief Register the attachment upload callback
     * @param callback upload callback.
     */
    /** \if chinese
     * @brief 注册多模态文件上传回调
     * @param callback 上传回调处理.
     */
    /** \endif */
    public abstract void registerAttachmentUploadCallback(ARTCAIChatAttachmentUploader.IARTCAIChatAttachmentUploadCallback callback);

    /** \if english
     * @brief 当前所有上传文件是否全部都成功
     * @return True表示全部成功，false表示某些附件没有成功。
     */
    /** \if chinese
     * @brief 当前所有上传文件是否全部都成功
     * @return True表示全部成功，false表示某些附件没有成功。
     */
    /** \endif */
    public abstract boolean allUploadSussess();

    /** \if english
     * @brief 添加上传文件
     * @param attachment 上传文件
     */
    /** \if chinese
     * @brief 添加上传文件
     * @param attachment 上传文件
     */
    /** \endif */
    public abstract void addAttachment(ARTCAIChatAttachment attachment);

    /** \if english
     * @brief 删除上传文件
     * @param attachmentId 上传文件id
     */
    /** \if chinese
     * @brief 删除上传文件
     * @param attachmentId 上传文件id
     */
    /** \endif */
    public abstract void removeAttachment(String attachmentId);

    /** \if english
     * @brief 获取上传文件列表
     * @return 上传文件列表
     */
    /** \if chinese
     * @brief 获取上传文件列表
     * @return 上传文件列表
     */
    /** \endif */
    public abstract List<ARTCAIChatAttachment> getAttachmentList();
}
