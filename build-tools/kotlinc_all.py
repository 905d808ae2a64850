#!/usr/bin/env python3
"""Runs kotlinc for `mvn -Pall` until it emits classes.

kotlinc writes nothing while any .kt file has an error, and then javac reports every Java use
of a Kotlin class as missing. This runs the given kotlinc command, prints its errors, moves the
.kt files with errors out of the build's source copy (src-build, made anew by prepare.py on each
build) and runs it again, until it passes, so javac sees the Kotlin classes that do compile.

usage: kotlinc_all.py SRC_BUILD_DIR java ARGS...
"""
import os
import re
import shutil
import subprocess
import sys

src, cmd = sys.argv[1], sys.argv[2:]
aside = os.path.join(os.path.dirname(src.rstrip('/')), 'kt-left-out')
shutil.rmtree(aside, ignore_errors=True)
err = re.compile(r'^(/\S+?\.kt):\d+:\d+: error:')
for rnd in range(1, 20):
    proc = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    sys.stdout.write(proc.stdout if rnd == 1 else
                     ''.join(l + '\n' for l in proc.stdout.splitlines() if err.match(l)))
    bad = {m.group(1) for m in map(err.match, proc.stdout.splitlines()) if m}
    bad = {f for f in bad if f.startswith(src) and os.path.exists(f)}
    if proc.returncode == 0 or not bad:
        print(f'[kotlinc-all] round {rnd}: exit {proc.returncode}')
        break
    for f in sorted(bad):
        dest = os.path.join(aside, os.path.relpath(f, src))
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        shutil.move(f, dest)
    print(f'[kotlinc-all] round {rnd}: left out {len(bad)} .kt files with errors (in {aside}); again')
