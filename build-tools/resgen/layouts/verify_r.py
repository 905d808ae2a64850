#!/usr/bin/env python3
"""Checks that R.txt (aapt --output-text-symbols) holds every layout and id name the code uses."""
import json, os, re, sys
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import analyze
from srcparse import blank, all_sources
rtxt = sys.argv[1] if len(sys.argv) > 1 else os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..', '..',
                                                              'target/lh/r4/R.txt')
have = {'layout': set(), 'id': set()}
for line in open(rtxt):
    p = line.split()
    if len(p) >= 3 and p[1] in have:
        have[p[1]].add(p[2])
lay, ids = set(), set()
for p in all_sources():
    t = blank(open(p, encoding='utf-8', errors='replace').read())
    for m in analyze.LAYOUT_REF.finditer(t):
        if not m.group(1).startswith('android.'):
            lay.add(m.group(2))
    for m in analyze.ID_REF.finditer(t):
        if not m.group(1).startswith('android.'):
            ids.add(m.group(2))
print('layout names used %d, missing in R %d %s' % (len(lay), len(lay - have['layout']), sorted(lay - have['layout'])[:20]))
print('id names used %d, missing in R %d %s' % (len(ids), len(ids - have['id']), sorted(ids - have['id'])[:20]))
