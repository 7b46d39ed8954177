#!/bin/bash
# Builds into OUTDIR the native libraries that SignManagerApplet and lib.Sign load:
# xerces-c_3_1 and zlib1 are shims linked against Debian's libxerces-c3.2 and zlib1g,
# CMSDLL and XFDLSignature (also named libSignatureForXFDL) are the stand-ins beside this script.
# Usage: native.sh JAVA_HOME OUTDIR
set -e
cd "$(dirname "$0")"
mkdir -p "$2"
gcc -shared -fPIC -o "$2/libxerces-c_3_1.so" CMSDLL.c -Wl,--no-as-needed -l:libxerces-c-3.2.so
gcc -shared -fPIC -o "$2/libzlib1.so" CMSDLL.c -Wl,--no-as-needed -l:libz.so.1
gcc -shared -fPIC -o "$2/libCMSDLL.so" CMSDLL.c
for name in XFDLSignature libSignatureForXFDL; do
	gcc -shared -fPIC -I"$1/include" -I"$1/include/linux" -o "$2/lib$name.so" XFDLSignature.c -l:libz.so.1
done
