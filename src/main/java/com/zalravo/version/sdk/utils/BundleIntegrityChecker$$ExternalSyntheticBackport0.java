/*
 * Declares an empty final class in this package, with no fields, methods or constructors of its
 * own.
 */
package com.zalravo.version.sdk.utils;

public final class BundleIntegrityChecker$$ExternalSyntheticBackport0 {
}
