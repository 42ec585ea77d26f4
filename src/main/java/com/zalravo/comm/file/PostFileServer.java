/*
 * One upload backend: receives the original file and prepared name/file pair, returns a response.
 */
package com.zalravo.comm.file;

import android.util.Pair;

import com.zalravo.comm.data.entity.FileData;
import com.zalravo.comm.http.entity.BaseRsp;

import java.io.File;

public interface PostFileServer {


    BaseRsp<FileData> putFile(File postFile, Pair<String, File> filePair);

}
