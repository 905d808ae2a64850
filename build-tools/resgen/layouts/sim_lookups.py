#!/usr/bin/env python3
"""For every findViewById lookup the analysis resolved: the written layout (with its includes) must
hold a view of that id inside the receiver's view, of a type that fits the lookup's cast."""
import collections, os, sys
import xml.etree.ElementTree as ET
import analyze, write_layouts as W
from sim_bindings import A, vtype
from srcparse import RES_DIR

RES = sys.argv[1] if len(sys.argv) > 1 else RES_DIR
cache = {}


def load(name):
    if name not in cache:
        p = os.path.join(RES, 'layout', name + '.xml')
        cache[name] = ET.parse(p).getroot() if os.path.exists(p) else None
    return cache[name]


def find(el, vid, seen=()):
    """findViewById semantics: depth-first, the element itself first."""
    if el.tag == 'include':
        lay = el.get('layout').split('/')[-1]
        r = load(lay)
        if r is None or lay in seen:
            return None
        iid = el.get(A + 'id')
        if iid and iid.split('/')[-1] == vid:
            return r
        return find(r, vid, seen + (lay,)) if not (iid and r.get(A + 'id')) or True else None
    i = el.get(A + 'id')
    if i and i.split('/')[-1] == vid:
        return el
    for c in el:
        f = find(c, vid, seen)
        if f is not None:
            return f
    return None


def main():
    files, res, model, stats, unresolved, fallbacks, mnames, out = analyze.build()
    probs = collections.Counter()
    n = 0
    for fi in files:
        for li, lk in enumerate(fi.lookups):
            for layout, path in res.lookup_targets(fi, li, 0):
                n += 1
                el = load(layout)
                if el is None:
                    probs['no layout'] += 1
                    print('no layout', layout)
                    continue
                for vid in path:
                    el = find(el, vid) if el is not None else None
                if el is None:
                    probs['not found'] += 1
                    print('not found %s %s in %s (%s:%d)' % (path, lk['id'], layout, fi.rel, lk['line']))
                    continue
                t = analyze.lookup_type(fi, lk, res)
                vt = vtype(el)
                if t != 'android.view.View' and not W.is_sub(vt, t):
                    probs['type'] += 1
                    print('type %s is %s, code wants %s (%s:%d)' % (lk['id'], vt, t, fi.rel, lk['line']))
    print(n, 'lookups checked', dict(probs))


if __name__ == '__main__':
    main()
