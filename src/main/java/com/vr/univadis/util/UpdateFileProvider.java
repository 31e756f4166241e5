/*
 * Empty FileProvider subclass, giving a separate class that a manifest provider entry can name.
 */
package com.vr.univadis.util;

import androidx.core.content.FileProvider;

public class UpdateFileProvider extends FileProvider {

}
