#!/bin/bash
# Make /tmp/snap a copy of the working tree of /work/main (tracked + untracked, not ignored), at HEAD of main.
set -e
cd /tmp/snap && git checkout -q --detach $(git -C /work/main rev-parse HEAD) && git reset -q --hard && git clean -qfdx
cd /work/main && git ls-files -co --exclude-standard -z | tar --null -cf - -T - 2>/dev/null | (cd /tmp/snap && tar xf -) || true
cd /work/main && git ls-tree -r --name-only HEAD | while read f; do [ -e "/work/main/$f" ] || rm -f "/tmp/snap/$f"; done
echo snap ready
