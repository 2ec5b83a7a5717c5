/*
 * Subclasses the androidx FileProvider unchanged, so all of its behaviour comes from FileProvider.
 */
package com.zenrario.icoder.common;

import androidx.core.content.FileProvider;

public final class EarnUnionFileProvider extends FileProvider {
}
