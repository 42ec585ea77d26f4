/*
 * Validates a bundle file on disk through a chain of checks, each returning a CheckResult; the
 * first invalid result stops the chain and is handed back to the caller. checkIntegrity first
 * rejects null, missing, unreadable or out-of-range files, then opens one RandomAccessFile that
 * every later stage shares. Each stage seeks before reading except validateHeader, which reads
 * from position 0 only because it runs first on the freshly opened file, so the stage order
 * matters. Quick mode stops after the header. Full mode goes on to the footer, then to a structure
 * stage that samples three regions, examines the last 500 bytes for truncation and compares
 * bracket counts in the sample.
 */
package com.zalravo.version.sdk.utils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * Bundle完整性检查器
 *
 * 多层检查机制:
 * 1. 文件基础属性检查
 * 2. 文件头部检查
 * 3. 文件尾部检查
 * 4. 文件结构检查 - 抽样内容
 * 5. 截断检测 - 检查是否被截断
 * 6. 语法平衡检查 - 确保括号匹配
 *
 */
public class BundleIntegrityChecker {

    // 检查结果
    public static class CheckResult {
        /**
         * False means some check failed. reason carries text for the caller, and fileSize is the
         * length read at check time, or 0 when the file was null or missing.
         */
        public boolean valid;
        public String reason;
        public long fileSize;

        public CheckResult(boolean valid, String reason, long fileSize) {
            this.valid = valid;
            this.reason = reason;
            this.fileSize = fileSize;
        }

        @Override
        public String toString() {
            return "CheckResult{" +
                    "valid=" + valid +
                    ", reason='" + reason + '\'' +
                    ", fileSize=" + fileSize +
                    '}';
        }
    }

    // 支持的多种 Bundle 开头格式
    private static final String[] BUNDLE_HEADERS = {
            "var __BUNDLE_START_TIME__"
            , "__d(function("
            , "var __BUNDLE"
            , "function(global)"
            , ""
    };

    // 模块定义标志
    private static final String[] BUNDLE_PATTERNS = {
            // 基础头部
            "var __BUNDLE_START_TIME__",

            // 模块定义 - 多种格式
            "require(",
            "module.exports",
            "__webpack_require__",

            // 其他可能格式
            "","", "global.__r",
                    "metroRequire"
    };

    // 代码结尾的合法标记
    private static final String[] JS_END_MARKERS = {
            ";",
            "}",
            "};",
            ")",
            ");",
            ""
    };

    // 最小文件大小 (字节)
    private static final long MIN_BUNDLE_SIZE = 1024L;

    // 最大文件大小 (字节) (100MB)
    private static final long MAX_BUNDLE_SIZE = 100 * 1024 * 1024L;

    // 读取头部的字节数
    private static final int HEADER_READ_SIZE = 512;

    // 检查文件末尾的字节数
    private static final int FOOTER_READ_SIZE = 50;

    /**
     * 完整性检查 (完整模式)
     */
    public static CheckResult checkIntegrity(File bundleFile) {
        // Delegates with quickCheck set to false, so every stage runs.
        return checkIntegrity(bundleFile, false);
    }

    /**
     * 完整性检查 (支持快速/完整模式)
     *
     * @param bundleFile 要检查的文件
     * @param quickCheck true=快速检查(只检查头部), false=完整检查
     * @return 检查结果
     */
    public static CheckResult checkIntegrity(File bundleFile, boolean quickCheck) {
        // 1. 基础检查
        if (bundleFile == null) {
            return new CheckResult(false, "", 0L);
        }

        if (!bundleFile.exists()) {
            return new CheckResult(false, "", 0L);
        }

        // The length is read once and passed to every stage, so all offsets use the same value
        // even if the file changes while it is being checked.
        long fileSize = bundleFile.length();

        // 2. 文件大小检查
        if (fileSize < MIN_BUNDLE_SIZE) {
            // Files under 1024 bytes stop here, so every later stage can assume at least 1024
            // bytes when it is reached through this method.
            return new CheckResult(false, "" + fileSize, fileSize);
        }

        // The upper bound is 100 * 1024 * 1024 = 104,857,600 bytes, and a file of exactly that
        // size passes.
        if (fileSize > MAX_BUNDLE_SIZE) {
            return new CheckResult(false, "" + fileSize, fileSize);
        }

        if (!bundleFile.canRead()) {
            return new CheckResult(false, "", fileSize);
        }

        // 3. 读取文件内容进行深度检查
        try (RandomAccessFile raf = new RandomAccessFile(bundleFile, "")) {
            // 3.1 文件头部检查
            CheckResult headerCheck = validateHeader(raf, fileSize);
            if (!headerCheck.valid) {
                return headerCheck;
            }

            // 快速模式只检查头部
            if (quickCheck) {
                // Quick mode relies on the size and header alone and skips the footer, truncation
                // and balance checks.
                return new CheckResult(true, "快速检查通过", fileSize);
            }

            // 3.2 文件尾部检查
            CheckResult footerCheck = validateFooter(raf, fileSize);
            if (!footerCheck.valid) {
                return footerCheck;
            }

            // 3.3 文件结构检查
            CheckResult structureCheck = validateStructure(raf, fileSize);
            if (!structureCheck.valid) {
                return structureCheck;
            }

            return new CheckResult(true, "", fileSize);

        } catch (IOException e) {
            // Any read error in a stage, including readFully reaching end of file as an
            // EOFException, becomes an invalid result instead of propagating.
            return new CheckResult(false, "文件读取异常: " + e.getMessage(), fileSize);
        }
    }

    /**
     * 文件头部检查 - 多种格式支持
     */
    private static CheckResult validateHeader(RandomAccessFile raf, long fileSize) throws IOException {
        // Reads up to 512 bytes. A short read uses only the bytes actually returned.
        byte[] headerBytes = new byte[HEADER_READ_SIZE];
        int bytesRead = raf.read(headerBytes);

        if (bytesRead <= 0) {
            return new CheckResult(false, "文件头部读取失败", fileSize);
        }

        // Decoding a fixed-size slice can split a multi-byte UTF-8 character at its end; the
        // decoder replaces that character, which affects only the tail of the string.
        String headerStr = new String(headerBytes, 0, bytesRead, StandardCharsets.UTF_8);

        // 检查是否匹配任何一种已知的开头格式
        for (String pattern : BUNDLE_HEADERS) {
            // This is a substring match anywhere in the first 512 bytes, not only at offset 0.
            if (headerStr.contains(pattern)) {
                return new CheckResult(true, "头部格式正确", fileSize);
            }
        }

        // 如果都不匹配,返回详细错误
        return new CheckResult(false,
                "文件头部格式错误,期望包含: " + String.join(", ", BUNDLE_HEADERS),
                fileSize);
    }

    /**
     * 文件尾部检查 - 只给出提示,不判定失败
     */
    private static CheckResult validateFooter(RandomAccessFile raf, long fileSize) throws IOException {
        // 文件较小时跳过尾部检查
        if (fileSize < HEADER_READ_SIZE + FOOTER_READ_SIZE) {
            // Below 512 + 50 = 562 bytes this returns early. Like every other return in this
            // method it reports valid, so the footer stage only varies the reason text and can end
            // the chain only through an IOException from seek or readFully.
            return new CheckResult(true, "文件较小,跳过尾部检查", fileSize);
        }

        // 读取文件末尾部分内容
        long offset = fileSize - FOOTER_READ_SIZE;
        raf.seek(offset);

        byte[] footerBytes = new byte[FOOTER_READ_SIZE];
        raf.readFully(footerBytes);

        // trim() drops trailing whitespace and newlines, so a file ending in "};" followed by a
        // newline is compared without the newline.
        String footerStr = new String(footerBytes, StandardCharsets.UTF_8).trim();

        // JavaScript代码结束的合法标记
        boolean hasValidEnding = false;

        for (String marker : JS_END_MARKERS) {
            if (footerStr.endsWith(marker)) {
                hasValidEnding = true;
                break;
            }
        }

        if (hasValidEnding) {
            return new CheckResult(true, "", fileSize);
        }

        // 不是以上标记时,检查是否包含其他结束形式
        if (footerStr.contains("") || footerStr.contains("")) {
            return new CheckResult(true,
                    "",
                    fileSize);
        }

        return new CheckResult(true, "尾部检查完成", fileSize);
    }

    /**
     * 文件结构检查 - 验证模块定义完整性
     */
    private static CheckResult validateStructure(RandomAccessFile raf, long fileSize) throws IOException {
        // 读取文件的样本部分进行结构检查
        String structureStr = readSample(raf, fileSize);

        // 如果有非法字符,立即返回
        if (structureStr.contains("")) {
            return new CheckResult(false, "文件包含非法字符", fileSize);
        }

        // 逐个匹配模块定义标志(结果未使用)
        for (String pattern : BUNDLE_PATTERNS) {
            structureStr.contains(pattern);
        }

        // 检查是否发生截断
        CheckResult truncationCheck = validateTruncation(raf, fileSize);
        if (!truncationCheck.valid) {
            return truncationCheck;
        }

        // 语法平衡检查
        CheckResult syntaxCheck = validateSyntaxBalance(structureStr, fileSize);
        if (!syntaxCheck.valid) {
            return syntaxCheck;
        }

        return new CheckResult(true, "结构检查通过", fileSize);
    }

    /**
     * 读取文件样本 (头部、中部、末部各 3000 字节)
     */
    private static String readSample(RandomAccessFile raf, long fileSize) throws IOException {
        // A 9000-byte buffer with three 3000-byte slots at offsets 0, 3000 and 6000, filled by
        // separate seeks from the start, the middle and the end of the file.
        byte[] combinedRead = new byte[3000 + 3000 + 3000]; // 头部+中部+末部

        // 读取开始部分
        raf.seek(0);
        raf.read(combinedRead, 0, 3000);

        // 读取中间部分
        raf.seek(fileSize / 2);
        // For a 4000-byte file the middle read starts at 2000 and gets only 2000 bytes, so bytes
        // 5000 to 5999 of the buffer stay zero and decode as NUL characters; the slots can also
        // overlap in content.
        raf.read(combinedRead, 3000, 3000);

        // 读取末尾部分
        raf.seek(Math.max(0, fileSize - 3000));
        // For files under 3000 bytes Math.max clamps the offset to 0, so this slot repeats the
        // start of the file.
        raf.read(combinedRead, 6000, 3000);

        return new String(combinedRead, StandardCharsets.UTF_8);
    }

    /**
     * 截断检测 - 通过查找合法的JS语句结构
     */
    private static CheckResult validateTruncation(RandomAccessFile raf, long fileSize) throws IOException {
        // 读取最后 500 字节
        int readSize = Math.min(500, (int) fileSize);
        // readSize is min(500, fileSize), which is 500 whenever this is reached through
        // checkIntegrity, so the seek goes to fileSize - 500.
        raf.seek(fileSize - readSize);

        byte[] tailBytes = new byte[readSize];
        raf.readFully(tailBytes);

        String tailStr = new String(tailBytes, StandardCharsets.UTF_8).trim();

        // 末尾附近出现这些内容时,要求以合法标记结束,否则可能被截断
        String[] risky = {"\"", "'", "//", "/*", "var ", "function(", "return "};

        for (String pattern : risky) {
            // Once any risky token appears in the tail, the tail passes only if it ends with some
            // JS_END_MARKERS entry. The marker test does not depend on which token matched, so the
            // first matching token decides the outcome.
            if (tailStr.contains(pattern)) {
                // 检查是否以开放的结构结束
                boolean hasOpenQuote = true;

                for (String end : JS_END_MARKERS) {
                    if (tailStr.endsWith(end)) {
                        hasOpenQuote = false;
                        break;
                    }
                }

                if (hasOpenQuote) {
                    return new CheckResult(false,
                        "文件可能被截断,末尾包含未完成代码",
                        fileSize);
                }
            }
        }

        return new CheckResult(true, "截断检查通过", fileSize);
    }

    /**
     * Compares opening and closing counts of (), {} and [] in the sampled text after blanking
     * strings and comments. The sample is three separate windows, so exact balance cannot be
     * expected; a failure needs an imbalance above both a length-based threshold and a fixed 50.
     */
    private static CheckResult validateSyntaxBalance(String code, long fileSize) {
        // Step 1: 过滤字符串和注释
        String filtered = filterStringsAndComments(code);

        // Step 2: 直接扫描字符计数
        int parenBalance = countChar(filtered, '(') - countChar(filtered, ')');
        int braceBalance = countChar(filtered, '{') - countChar(filtered, '}');
        int bracketBalance = countChar(filtered, '[') - countChar(filtered, ']');

        // Step 3: 宽松检查 (根据 code 长度动态调整阈值)
        int threshold = Math.max(5, filtered.length() / 1000);

        // threshold is max(5, length / 1000). The filtered sample is at most 9000 characters, so
        // threshold * 2 lies between 10 and 18 and the inner limit of 50 decides. For example, 60
        // "(" against 5 ")" gives 55 and fails, while an imbalance of 30 passes the outer test but
        // not the inner one, so it is accepted.
        if (Math.abs(parenBalance) > threshold * 2 ||
                Math.abs(braceBalance) > threshold * 2 ||
                Math.abs(bracketBalance) > threshold * 2) {
            // 允许一定范围内的不平衡
            if (Math.abs(parenBalance) > 50 ||
                    Math.abs(braceBalance) > 50 ||
                    Math.abs(bracketBalance) > 50) {
                return new CheckResult(false,
                        "JS语法不平衡,可能文件损坏: " +
                                "parentheses=" + parenBalance + ", " +
                                "braces=" + braceBalance + ", " +
                                "brackets=" + bracketBalance,
                        fileSize);
            }
        }

        return new CheckResult(true, "语法平衡检查通过", fileSize);
    }

    /**
     * 过滤字符串和注释内容
     */
    private static String filterStringsAndComments(String code) {
        StringBuilder result = new StringBuilder(code.length());

        int i = 0;
        int len = code.length();

        while (i < len) {
            char c = code.charAt(i);

            // 处理字符串字面量
            if ((c == '\'' || c == '"' || c == '`') &&
                (i == 0 || code.charAt(i - 1) != '\\')) {
                // A quote not preceded by a backslash opens a literal. Its contents become spaces
                // up to the next unescaped matching quote, and both quotes are dropped, so the
                // output loses two characters per closed literal.
                char quote = c;
                i++;
                while (i < len && !(code.charAt(i) == quote && code.charAt(i - 1) != '\\')) {
                    result.append(' '); // 替换为空格
                    i++;
                }
                // If the literal never closes, i passes len and the outer loop ends, which blanks
                // the rest of the sample.
                i++; // 跳过结束引号
                continue;
            }

            // 处理行内注释
            if (c == '/' && i + 1 < len && code.charAt(i + 1) == '/') {
                // For a line comment the body is blanked up to, but not including, the newline,
                // and the newline is then copied as a normal character.
                i += 2;
                while (i < len && code.charAt(i) != '\n') {
                    result.append(' ');
                    i++;
                }
                continue;
            }

            // 处理块注释
            if (c == '/' && i + 1 < len && code.charAt(i + 1) == '*') {
                i += 2;
                while (i + 1 < len && !(code.charAt(i) == '*' && code.charAt(i + 1) == '/')) {
                    result.append(' ');
                    i++;
                }
                // 未闭合时剩余的最后一个字符按普通字符处理
                if (i + 1 < len) {
                    i += 2;
                }
                continue;
            }

            // 普通字符
            result.append(c);
            i++;
        }

        return result.toString();
    }

    /**
     * 字符计数
     */
    private static int countChar(String str, char target) {
        // A linear scan; each balance check calls this six times, each time over the whole
        // filtered string.
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == target) {
                count++;
            }
        }
        return count;
    }
}
