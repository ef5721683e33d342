// Stand-in for the EJS run-time library's VideoUtil, which no registry serves: this model only creates one.
package org.colos.ejs.library.utils;

public class VideoUtil { }
