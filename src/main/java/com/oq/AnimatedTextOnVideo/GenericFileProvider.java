/*
 * Subclasses the androidx FileProvider unchanged, inheriting all its file-sharing behavior.
 */
package com.oq.AnimatedTextOnVideo;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {}
