#!/usr/bin/env python3
"""Simulates ViewDataBinding.mapBindings over the written layouts for every binding Impl: each slot
the Impl reads must be found (root by its layout tag, views by binding_N tag or id, includes by the
included root's tag inside the right parent), and each view must fit the Impl's cast."""
import os, re, sys
import xml.etree.ElementTree as ET
import bindings, write_layouts as W
from srcparse import RES_DIR

RES = sys.argv[1] if len(sys.argv) > 1 else RES_DIR
A = '{http://schemas.android.com/apk/res/android}'


def load(name):
    p = os.path.join(RES, 'layout', name + '.xml')
    return ET.parse(p).getroot() if os.path.exists(p) else None


def vtype(el):
    t = el.tag
    if t == 'view':
        return el.get('class')
    if '.' in t:
        return t
    for pre in ('android.widget.', 'android.webkit.', 'android.view.'):
        if pre + t in W.H:
            return pre + t
    return 'android.widget.' + t


def included_root(el):
    lay = el.get('layout').split('/')[-1]
    r = load(lay)
    return lay, r


def map_bindings(root_el, spec, name):
    n = 1 + max([0] + list(spec['slots']) + [i for _, i, _, _ in spec['includes']])
    b = [None] * n
    incs = {}
    for p, i, lay, iid in spec['includes']:
        incs.setdefault(p, []).append((i, lay))
    errors = []

    def walk(el, is_root):
        tag = el.get(A + 'tag')
        idx_in = -1
        bound = False
        if is_root and tag and tag.startswith('layout'):
            k = int(tag.rsplit('_', 1)[1])
            b[k] = b[k] or ('view', el)
            idx_in = k
            bound = True
        elif tag and tag.startswith('binding_'):
            k = int(tag[8:])
            b[k] = b[k] or ('view', el)
            idx_in = k
            bound = True
        if not bound:
            vid = el.get(A + 'id')
            if vid:
                vid = vid.split('/')[-1]
                for k, s in spec['slots'].items():
                    if s.get('id') == vid and b[k] is None:
                        b[k] = ('view', el)
        pend = list(incs.get(idx_in, []))
        for c in el:
            if c.tag == 'include':
                lay, r = included_root(c)
                rt = r.get(A + 'tag') if r is not None else None
                # as ViewDataBinding.findInclude: the first of the slot's includes from the last
                # one found on that matches (a view of the slot starts from the first again)
                at = next((j for j, (_, l) in enumerate(pend) if l == lay), None) if rt == 'layout/%s_0' % lay else None
                if at is not None:
                    k, _ = pend[at]
                    del pend[:at + 1]
                    b[k] = ('include', lay)
                elif r is not None:
                    walk(r, False)
                continue
            walk(c, False)
    walk(root_el, True)
    return b


def main():
    specs = bindings.all_bindings()
    bad = 0
    for name, spec in sorted(specs.items()):
        if spec['source'] != 'impl':
            print('no impl', name)
            continue
        r = load(name)
        if r is None:
            print('no layout', name); bad += 1; continue
        b = map_bindings(r, spec, name)
        need = {0: spec['root']}
        need.update({k: s['type'] for k, s in spec['slots'].items()})
        for k, t in need.items():
            if b[k] is None:
                print('%s: slot %d not found' % (name, k)); bad += 1
            elif b[k][0] == 'view' and t and t not in ('android.view.View',):
                vt = vtype(b[k][1])
                if not W.is_sub(vt, t):
                    print('%s: slot %d is %s, Impl casts %s' % (name, k, vt, t)); bad += 1
        for p, i, lay, iid in spec['includes']:
            if b[i] is None or b[i][0] != 'include':
                print('%s: include %s slot %d not found' % (name, lay, i)); bad += 1
    print('problems', bad, 'layouts', len(specs))


if __name__ == '__main__':
    main()
